// Stand-in for the supply-chain library's order placing block: hands each order to its shipper.
package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class PlaceOrder<T> extends Agent {
	public final Port out_order = new Port(a -> ((Order) a).getShipper().processOrder((Order) a));

	public PlaceOrder(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}
}
