// Stand-in for the engine's agent population: an ordered list of agents.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AgentList<T> implements Iterable<T> {
	protected final List<T> agents = new ArrayList<>();

	public T get(int index) {
		return agents.get(index);
	}

	public int size() {
		return agents.size();
	}

	public boolean isEmpty() {
		return agents.isEmpty();
	}

	@Override
	public Iterator<T> iterator() {
		return agents.iterator();
	}
}
