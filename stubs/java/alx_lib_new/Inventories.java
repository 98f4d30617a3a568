// Stand-in for the supply-chain library's inventory block: stock per product kept by the site's min/max policies.
package alx_lib_new;

import com.alx.data.basic.facility.SiteData;
import com.alx.data.basic.product.Product;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.inventory.InventoryPolicy;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Per product: on hand, reserved (promised to orders, still on hand), planned (ordered or in production, not yet
 * here) and backordered (needed, e.g. by production, but not yet reserved). The position
 * on hand − reserved + planned − backordered is kept at or above the policy's min: when it falls below, the block asks
 * for max − position through onInventoryRequired (less when the site's capacity has no room).
 */
public class Inventories extends Agent {
	private static class Stock {
		final InventoryPolicy policy;
		double onHand, reserved, planned, backordered;

		Stock(InventoryPolicy policy) {
			this.policy = policy;
			onHand = policy == null ? 0 : policy.getInitialStock();
		}
	}

	private final Map<Product, Stock> stocks = new LinkedHashMap<>();
	private SiteData site;
	/** Quantity ordered from this site today, per product it carries. */
	public Map<Product, Double> dailySupply = new HashMap<>();

	public Inventories(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void init(SiteData site, Scenario scenario) {
		this.site = site;
		for (InventoryPolicy policy : scenario.getPersistables(true, InventoryPolicy.class)) {
			if (policy.getSite() == site) {
				stocks.put(policy.getProduct(), new Stock(policy));
			}
		}
		resetDailySupply();
	}

	private void resetDailySupply() {
		products().forEach(p -> dailySupply.put(p, 0.0));
		getEngine().schedule(Math.floor(time()) + 1, this::resetDailySupply);
	}

	/** A product without a policy (e.g. a factory's by-product) is still counted, but never replenished. */
	private Stock stock(Product product) {
		return stocks.computeIfAbsent(product, p -> new Stock(null));
	}

	/** Asks for stock when the position is under min, or, when forced, under max. */
	public void check(Product product, boolean force) {
		Stock s = stock(product);
		if (s.policy == null) {
			return;
		}
		double position = s.onHand - s.reserved + s.planned - s.backordered;
		if (position < s.policy.getMin() || force && position < s.policy.getMax()) {
			double amount = s.policy.getMax() - position;
			if (limitedCapacity()) {
				double used = 0;
				for (Map.Entry<Product, Stock> e : stocks.entrySet()) {
					used += (e.getValue().onHand + e.getValue().planned) * e.getKey().convertToUnit(site.getUnit());
				}
				amount = Math.min(amount, (site.getCapacity() - used) / product.convertToUnit(site.getUnit()));
			}
			if (amount > 1e-8) {
				onInventoryRequired(product, amount);
			}
		}
	}

	public void check(boolean force) {
		products().forEach(p -> check(p, force));
	}

	/** Planned stock arrives. */
	public void load(Product product, double quantity) {
		Stock s = stock(product);
		s.planned -= quantity;
		s.onHand += quantity;
		onLoad(product);
	}

	/** Planned stock arrives; the creation time of the order that brought it does not change the stock. */
	public void load(Product product, double quantity, double creationTime) {
		load(product, quantity);
	}

	/** Reserved stock leaves. */
	public void unload(Product product, double quantity) {
		Stock s = stock(product);
		s.onHand -= quantity;
		s.reserved -= quantity;
		onUnload(product);
	}

	/** Promises available stock (a negative quantity gives a promise back); false, and nothing changes, when too little is available. */
	public boolean reserve(Product product, double quantity) {
		if (quantity > getAvailableInventory(product) + 1e-8) {
			return false;
		}
		stock(product).reserved += quantity;
		onReserve(product);
		return true;
	}

	public void plan(Product product, double quantity) {
		stock(product).planned += quantity;
		onPlan(product);
	}

	public void backorder(Product product, double quantity) {
		stock(product).backordered += quantity;
		onBackorder(product);
	}

	public void removeBackorder(Product product, double quantity) {
		stock(product).backordered -= quantity;
		onBackorderRemoved(product);
	}

	public double getAvailableInventory(Product product) {
		Stock s = stock(product);
		return s.onHand - s.reserved;
	}

	public double getOnHandInventory(Product product) {
		return stock(product).onHand;
	}

	/** The site carries the product: it has a policy for it. */
	public boolean isProductAvailable(Product product) {
		Stock s = stocks.get(product);
		return s != null && s.policy != null;
	}

	public double getMaxQuantity(Product product) {
		return stock(product).policy.getMax();
	}

	public double getMinSplitRatio(Product product) {
		return stock(product).policy.getMinSplitRatio();
	}

	public boolean limitedCapacity() {
		return site.getCapacity() > 0;
	}

	/** The products the site carries. */
	public List<Product> products() {
		List<Product> products = new ArrayList<>();
		stocks.forEach((p, s) -> {
			if (s.policy != null) {
				products.add(p);
			}
		});
		return products;
	}

	public void onInventoryRequired(Product product, double amount) {
	}

	public void onLoad(Product product) {
	}

	public void onUnload(Product product) {
	}

	public void onReserve(Product product) {
	}

	public void onPlan(Product product) {
	}

	public void onBackorder(Product product) {
	}

	public void onBackorderRemoved(Product product) {
	}
}
