// Stand-in for the engine's view area: navigating to it makes the host show its agent.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ViewArea {
	private final Agent agent;

	public ViewArea(Agent agent, String name, double x, double y, double width, double height) {
		this.agent = agent;
	}

	public void navigateTo() {
		agent.getExperimentHost().setPresentable(agent);
	}
}
