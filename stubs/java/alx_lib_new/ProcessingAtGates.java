package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;
import com.anylogic.libraries.processmodeling.ResourcePool;

public class ProcessingAtGates<T> extends Agent {
	public ProcessingAtGates(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public AgentList<ResourcePool<Gate>> externalGates;
	public Port in;
	public boolean isLoading;
	public Port out;
	public boolean useExternalGates;
	public AgentList<ResourcePool<Gate>> _externalGates_DefaultValue_xjal() { return null; }
	public boolean _isLoading_DefaultValue_xjal() { return false; }
	public boolean _useExternalGates_DefaultValue_xjal() { return false; }
}
