// Stand-in for the supply-chain library's order entry: where orders placed with a site enter its flowchart.
package alx_lib_new;

import com.alx.data.simulation.model.IOrder;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class OrderEnter<T> extends Agent {
	public final Port out_order = new Port();

	public OrderEnter(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void takeOrder(IOrder order) {
		out_order.send(order);
	}
}
