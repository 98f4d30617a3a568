package alx_lib_new;

import com.alx.data.simulation.model.IOrder;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class OrderEnter<T> extends Agent {
	public OrderEnter(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port out_order;
	public void takeOrder(IOrder p0) {  }
}
