package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class ShipmentExit<T> extends Agent {
	public ShipmentExit(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port out_order;
	public void action(T p0) {  }
}
