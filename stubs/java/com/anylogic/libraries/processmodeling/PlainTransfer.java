// Stand-in for the process library's pass-through block: each agent runs onEnter and onAtEnter, then leaves through out.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

@SuppressWarnings("unchecked")
public class PlainTransfer<T> extends Agent {
	public final Port out = new Port();
	public final Port in = new Port(a -> {
		onEnter((T) a);
		onAtEnter((T) a);
		out.send(a);
	});

	public PlainTransfer(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void onEnter(T agent) {
	}

	public void onAtEnter(T agent) {
	}
}
