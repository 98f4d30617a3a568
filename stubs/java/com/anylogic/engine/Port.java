// Stand-in for the process library's block port: connect joins two ports in both directions, and
// send hands an agent to the connected port that takes input.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Port {
	private final Consumer<Object> input;
	private final List<Port> peers = new ArrayList<>();

	/** An output port. */
	public Port() {
		this(null);
	}

	/** An input port whose block takes each agent that arrives through the handler. */
	public Port(Consumer<Object> input) {
		this.input = input;
	}

	public void connect(Port other) {
		peers.add(other);
		other.peers.add(this);
	}

	public void send(Object agent) {
		for (Port peer : peers) {
			if (peer.input != null) {
				peer.input.accept(agent);
				return;
			}
		}
		throw new IllegalStateException("port is not connected to an input: " + agent);
	}
}
