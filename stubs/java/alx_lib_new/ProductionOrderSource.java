// Stand-in for the supply-chain library's production order source: the factory's production policies by product, the
// tails (quantities kept back) and new production orders, which carry the product's tail with them.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.production.ProductionPolicy;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

import java.util.HashMap;
import java.util.Map;

public class ProductionOrderSource extends Agent {
	public final Port i = new Port();
	private final Map<Product, ProductionPolicy> policies = new HashMap<>();
	private final Map<Product, Double> tails = new HashMap<>();

	public ProductionOrderSource(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** The owning factory's policies from the scenario (the first one per product). */
	@Override
	public void doCreate() {
		for (ProductionPolicy p : ALX.getScenario().getPersistables(true, ProductionPolicy.class)) {
			if (p.getSite() == ((IFacility<?>) getOwner()).getData()) {
				policies.putIfAbsent(p.getProduct(), p);
			}
		}
	}

	public boolean productionExist(Product product) {
		return policies.containsKey(product);
	}

	public ProductionPolicy getPolicy(Product product) {
		return policies.get(product);
	}

	public double getTail(Product product) {
		return tails.getOrDefault(product, 0.0);
	}

	public void addTail(Product product, double quantity) {
		tails.merge(product, quantity, Double::sum);
	}

	/** Sends out an order of the quantity plus the product's tail, which is used up. */
	public void createProductionOrder(Product product, double quantity) {
		Double tail = tails.remove(product);
		i.send(new ProductionOrder(policies.get(product), quantity + (tail == null ? 0 : tail)));
	}
}
