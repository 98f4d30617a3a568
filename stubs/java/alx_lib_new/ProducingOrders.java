// Stand-in for the supply-chain library's list of a line processor's orders in production: a suspended order stops its
// cycles and keeps its line units until resumed.
package alx_lib_new;

import java.util.ArrayList;
import java.util.List;

public class ProducingOrders {
	final List<ProductionOrder> orders = new ArrayList<>();
	private final ProductionLineProcessor processor;

	ProducingOrders(ProductionLineProcessor processor) {
		this.processor = processor;
	}

	public ProductionOrder get(int index) {
		return orders.get(index);
	}

	public int size() {
		return orders.size();
	}

	public void suspend(ProductionOrder order) {
		if (!order.suspended) {
			order.suspended = true;
			order.next.cancel();
		}
	}

	/** Restarts the order's cycle; an order not suspended goes on as it was. */
	public void resume(ProductionOrder order) {
		if (order.suspended) {
			order.suspended = false;
			processor.nextCycle(order);
		}
	}
}
