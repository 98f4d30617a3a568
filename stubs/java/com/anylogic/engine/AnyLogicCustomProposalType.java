// Stand-in for the engine's code-completion label marker: not read at run time.
package com.anylogic.engine;

public @interface AnyLogicCustomProposalType {
	String customText();

	AnyLogicCustomProposalType.Label value();

	public enum Label {
		POPULATION;
	}
}
