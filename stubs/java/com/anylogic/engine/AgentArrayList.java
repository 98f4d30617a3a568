// Stand-in for the engine's array-backed population: the owner's generated code makes, sets up and creates each agent.
package com.anylogic.engine;

import com.anylogic.engine.database.TableInput;

public class AgentArrayList<T> extends AgentList<T> {
	private final Agent owner;

	public AgentArrayList(Agent owner) {
		this.owner = owner;
	}

	public Agent getOwner() {
		return owner;
	}

	public void _add(T agent) {
		agents.add(agent);
	}

	public boolean _remove(T agent) {
		return agents.remove(agent);
	}

	/**
	 * Null here, and the calls below do nothing, unlike the engine, whose generated code makes
	 * agents.
	 */
	public T instantiateAgent(int index) {
		return null;
	}

	public void callSetupParameters(T agent, int index) {
		callSetupParameters(agent, index, null);
	}

	public void callSetupParameters(T agent, int index, TableInput tableInput) {
	}

	public void callCreate(T agent, int index) {
		callCreate(agent, index, null);
	}

	public void callCreate(T agent, int index, TableInput tableInput) {
	}

	public boolean isPresentationEnabled() {
		return false;
	}
}
