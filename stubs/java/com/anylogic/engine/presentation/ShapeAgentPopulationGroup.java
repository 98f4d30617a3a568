// Stand-in for the engine's presentation of an agent population: the population and the per-agent shape hook.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;

public class ShapeAgentPopulationGroup extends Shape {
	private final AgentList<?> population;

	public ShapeAgentPopulationGroup(Agent owner, int ndraw, boolean p2, AgentList<?> population) {
		super(0, 0, 0, 0, null, null);
		this.population = population;
	}

	public AgentList<?> getPopulation() {
		return population;
	}

	/** Makes the shape that shows one agent of the population. */
	public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent agent, int index) {
		return new ShapeEmbeddedObjectPresentation(null, 0, true, 0, 0, 0, 0, false, true, agent);
	}
}
