// Stand-in for the process library's two-way switch: an agent leaves through outT when condition holds, else outF.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

@SuppressWarnings("unchecked")
public class SelectOutput<T> extends Agent {
	public boolean conditionIsProbabilistic;
	public final Port outT = new Port();
	public final Port outF = new Port();
	public final Port in = new Port(a -> (condition((T) a) ? outT : outF).send(a));

	public SelectOutput(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public boolean condition(T agent) {
		return true;
	}
}
