package alx_lib_new;

import com.alx.data.simulation.model.IOrder;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class Sourcing<T> extends Agent {
	public Sourcing(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Object dropIfNotFound;
	public Port in;
	public Port out;
	public Object _dropIfNotFound_DefaultValue_xjal() { return null; }
	public void onDrop(IOrder p0) {  }
}
