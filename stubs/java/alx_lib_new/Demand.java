// Stand-in for the supply-chain library's demand block: makes its customer's orders from the scenario's demand rows.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.demand.DemandData;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class Demand<T> extends Agent {
	public final Port out_order = new Port();
	private final Map<Product, Double> tails = new HashMap<>();
	private double coefficient = 1;

	public Demand(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** Each demand row of the owning customer orders from the start of the run, every interval days. */
	@Override
	public void onStartup() {
		for (DemandData row : ALX.getScenario().getPersistables(true, DemandData.class)) {
			if (row.getCustomer() == ((IFacility<?>) getOwner()).getData()) {
				getEngine().schedule(time(), () -> generate(row));
			}
		}
	}

	/**
	 * The quantity is the row's times the coefficient less the product's tail. An order is made only when
	 * createOrdersCondition holds; a quantity of zero or less makes none and stays as the tail.
	 */
	private void generate(DemandData row) {
		getEngine().schedule(time() + row.getInterval(), () -> generate(row));
		Product product = row.getProduct();
		double quantity = row.getQuantity() * coefficient - tails.getOrDefault(product, 0.0);
		if (!createOrdersCondition(product, quantity)) {
			return;
		}
		tails.put(product, Math.max(0, -quantity));
		if (quantity > 0) {
			Order order = new Order(getOwner(), product, quantity, row.getExpectedLeadTime());
			getEngine().schedule(time() + row.getExpectedLeadTime(), () -> {
				if (!delivered(order)) {
					order.getDestination().onOrderExpired(order);
				}
			});
			onAtExit((T) order);
			out_order.send(order);
		}
	}

	/** Delivered itself, or split and all its parts delivered. */
	private static boolean delivered(IOrder order) {
		return order.getStatus() == OrderStatus.Delivered
				|| !order.getSuborders().isEmpty() && order.getSuborders().stream().allMatch(Demand::delivered);
	}

	/** The surplus (positive) or shortfall (negative) that the next order of the product makes up for. */
	public void addTail(Product product, double quantity) {
		tails.merge(product, quantity, Double::sum);
	}

	public void applyDemandCoefficient(double coefficient) {
		this.coefficient = coefficient;
	}

	public boolean createOrdersCondition(Product product, double quantity) {
		return true;
	}

	public void onAtExit(T order) {
	}
}
