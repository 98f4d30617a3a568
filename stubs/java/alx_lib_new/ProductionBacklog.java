// Stand-in for the supply-chain library's production backlog: production orders wait in the order of the backlog type
// (arrival, product priority, or lowest stock plus production first; arrival breaks ties) until the factory removes one.
package alx_lib_new;

import com.alx.data.basic.facility.BacklogType;
import com.alx.data.basic.product.Product;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToDoubleFunction;

public abstract class ProductionBacklog extends Agent {
	public BacklogType backlogType;
	public final Port in = new Port(o -> enter((ProductionOrder) o));
	public final Port out = new Port();
	private final List<ProductionOrder> orders = new ArrayList<>();

	public ProductionBacklog(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** Stock of the product left for production. */
	public abstract double getInventoryProductLeft(Product product);

	/** Quantity of the product still in production. */
	public abstract double getProducingProductLeft(Product product);

	public abstract int getProductPriority(Product product);

	public void onEntered(ProductionOrder order) {
	}

	public void onRemoved(ProductionOrder order) {
	}

	/** The waiting orders, first to go first. */
	public List<ProductionOrder> orders() {
		return orders;
	}

	/** Re-sorts the backlog when an order of the product waits, since its stock or production changed. */
	public void update(Product product) {
		if (orders.stream().anyMatch(o -> o.getProduct() == product)) {
			sort();
		}
	}

	/** Takes the order out and sends it on. */
	public void remove(ProductionOrder order) {
		orders.remove(order);
		onRemoved(order);
		out.send(order);
	}

	private void enter(ProductionOrder order) {
		orders.add(order);
		sort();
		onEntered(order);
	}

	private void sort() {
		ToDoubleFunction<ProductionOrder> key = switch (backlogType) {
			case FIFO -> o -> 0;
			case PRIORITY -> o -> -getProductPriority(o.getProduct());
			case LOWEST_STOCK -> o -> getInventoryProductLeft(o.getProduct()) + getProducingProductLeft(o.getProduct());
		};
		orders.sort(Comparator.comparingDouble(key).thenComparingInt(o -> o.id));
	}
}
