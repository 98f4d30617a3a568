package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.simulation.model.IOrder;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class OrderSource<T> extends Agent {
	public OrderSource(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Agent destination;
	public Port out_order;
	public void createOrder(Product p0, double p1) {  }
	public void action(IOrder p0) {  }
	public double minSplitRatio(Product p0) { return 0; }
}
