// Stand-in for the engine's one-shot dynamic event: it schedules itself when built and then calls execute().
package com.anylogic.engine;

public class DynamicEvent implements EventOriginator {
	private final Agent agent;

	public DynamicEvent(Agent agent, double t, TimeUnits units, boolean absolute) {
		this(agent, agent.toModelTime(t, units), absolute);
	}

	public DynamicEvent(Agent agent, double t, boolean absolute) {
		this.agent = agent;
		agent.getEngine().schedule(absolute ? t : agent.time() + t, this::execute);
	}

	public void execute() {
	}

	public Agent getAgent() {
		return agent;
	}
}
