// Stand-in for the engine's code-completion priority marker: not read at run time.
package com.anylogic.engine;

public @interface AnyLogicCustomProposalPriority {
	AnyLogicCustomProposalPriority.Type type();

	public enum Type {
		STATIC_ELEMENT;
	}
}
