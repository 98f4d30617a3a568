// Stand-in for the engine's animation settings of an embedded agent: holds the two values given.
package com.anylogic.engine.presentation;

public class AgentAnimationSettings {
	public final long first;
	public final long second;

	public AgentAnimationSettings(long first, long second) {
		this.first = first;
		this.second = second;
	}
}
