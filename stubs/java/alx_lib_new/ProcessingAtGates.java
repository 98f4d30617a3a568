// Stand-in for the supply-chain library's gate block: a shipment holds a gate of the site's pools for the gate's loading or unloading time.
package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;
import com.anylogic.libraries.processmodeling.ResourcePool;

public class ProcessingAtGates<T> extends Agent {
	public AgentList<ResourcePool<Gate>> externalGates;
	public boolean isLoading;
	public boolean useExternalGates;
	public final Port out = new Port();
	public final Port in = new Port(this::take);

	public ProcessingAtGates(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** Takes a pool with a free gate, else the first pool that has gates (and waits there); without gates it passes at once. */
	private void take(Object agent) {
		ResourcePool<Gate> pool = null;
		for (ResourcePool<Gate> p : useExternalGates ? externalGates : new AgentList<ResourcePool<Gate>>()) {
			if (p.size() > 0 && (pool == null || pool.idle() == 0 && p.idle() > 0)) {
				pool = p;
			}
		}
		if (pool == null) {
			out.send(agent);
			return;
		}
		ResourcePool<Gate> seized = pool;
		seized.seize(gate -> getEngine().schedule(time() + (isLoading ? gate.gateData.getLoadingTime() : gate.gateData.getUnloadingTime()), () -> {
			seized.release(gate);
			out.send(agent);
		}));
	}

	public AgentList<ResourcePool<Gate>> _externalGates_DefaultValue_xjal() { return null; }
	public boolean _isLoading_DefaultValue_xjal() { return true; }
	public boolean _useExternalGates_DefaultValue_xjal() { return false; }
}
