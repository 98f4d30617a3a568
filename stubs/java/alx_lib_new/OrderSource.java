// Stand-in for the supply-chain library's order source: makes a site's replenishment orders, addressed to the site.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class OrderSource<T> extends Agent {
	public Agent destination;
	public final Port out_order = new Port();

	public OrderSource(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/**
	 * A replenishment order has no expected lead time: it never expires while it waits at its source. It carries the
	 * least share of it that the destination accepts as a part.
	 */
	public void createOrder(Product product, double quantity) {
		Order order = new Order(destination, product, quantity, Double.POSITIVE_INFINITY);
		order.setMinSplitRatio(minSplitRatio(product));
		order.setDestination((IDestinationSim<?>) destination);
		action(order);
		out_order.send(order);
	}

	public void action(IOrder order) {
	}

	/** The least share of its replenishment orders the destination accepts as a part (overridden by the site). */
	public double minSplitRatio(Product product) {
		return 1;
	}
}
