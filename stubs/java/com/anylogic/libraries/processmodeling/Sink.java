// Stand-in for the process library's sink: disposes of the agents that arrive and counts them.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

@SuppressWarnings("unchecked")
public class Sink<T> extends Agent {
	private int count;
	public final Port in = new Port(a -> {
		count++;
		onEnter((T) a);
	});

	public Sink(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void onEnter(T agent) {
	}

	/** The number of agents disposed of so far. */
	public int count() {
		return count;
	}
}
