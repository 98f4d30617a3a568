package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class UnloadShipment<T, U> extends Agent {
	public UnloadShipment(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port in;
	public Port out;
	public void processOrder(U p0) {  }
	public void processShipment(T p0) {  }
}
