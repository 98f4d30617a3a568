// Stand-in for the supply-chain library's production batcher: rounds each production order to the nearest multiple of
// the factory's batch size for its product; a cut part leaves through port, an order cut to nothing leaves whole.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.batch.ProductionBatch;
import com.alx.data.simulation.model.IFacility;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

import java.util.HashMap;
import java.util.Map;

public class ProductionOrderBatcher extends Agent {
	public final Port in = new Port(o -> batch((ProductionOrder) o));
	public final Port out = new Port();
	public final Port port = new Port();
	private final Map<Product, ProductionBatch> batches = new HashMap<>();

	public ProductionOrderBatcher(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** The owning factory's batches from the scenario (the first one per product). */
	@Override
	public void doCreate() {
		for (ProductionBatch b : ALX.getScenario().getPersistables(true, ProductionBatch.class)) {
			if (b.getSite() == ((IFacility<?>) getOwner()).getData()) {
				batches.putIfAbsent(b.getProduct(), b);
			}
		}
	}

	public void onOrderQuantityCut(ProductionOrder order, double cutQuantity) {
	}

	public void onOrderQuantityIncrease(ProductionOrder order, double increaseQuantity) {
	}

	private void batch(ProductionOrder order) {
		ProductionBatch batch = batches.get(order.getProduct());
		double q = order.quantity;
		double n = batch == null ? q : Math.round(q / batch.getSize()) * batch.getSize();
		order.batch = batch;
		if (n < q - 1e-9) {
			onOrderQuantityCut(order, q - n);
			if (n < 1e-9) {
				port.send(order);
				return;
			}
			port.send(new ProductionOrder(order.getPolicy(), q - n));
		} else if (n > q + 1e-9) {
			onOrderQuantityIncrease(order, n - q);
		}
		order.quantity = n;
		out.send(order);
	}
}
