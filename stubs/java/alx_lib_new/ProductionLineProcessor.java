// Stand-in for the supply-chain library's production line processor: each line of the factory is a pool of units; an
// order takes the free units of its line and produces in cycles of the line's length at the line's rate per unit, after
// a changeover on units that made another product last.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.production.BOM;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.production.ProductionLine;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;
import com.anylogic.libraries.processmodeling.ResourcePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ProductionLineProcessor extends Agent {
	public final Port in = new Port(o -> start((ProductionOrder) o));
	public final Port out = new Port();
	public final ProducingOrders producing = new ProducingOrders(this);
	private final Map<ProductionLine, ResourcePool<ProductionLineUnit>> pools = new HashMap<>();
	private final Map<ResourcePool<ProductionLineUnit>, Object[]> lineRows = new HashMap<>();

	public ProductionLineProcessor(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** Stock of a product free for production. */
	public abstract double getAvailableInventory(Product product);

	public void onProductionStart(ProductionOrder order, List<ProductionLineUnit> lines) {
	}

	public void onCycleCompleted(ProductionOrder order, double producedQuantity, Map<ProductionLineUnit, Double> changeoverDays,
			ResourcePool<ProductionLineUnit> pool) {
	}

	public void onProductionEnd(ProductionOrder order) {
	}

	/** A unit of the order's line is free (or it has no line) and the stock covers its components. */
	public boolean canProduce(ProductionOrder order) {
		ResourcePool<ProductionLineUnit> pool = pool(order.getPolicy().getProductionLine());
		BOM bom = order.getBOM();
		return (pool == null || pool.idle() > 0)
				&& (bom == null || bom.getComponents().stream().allMatch(c -> getAvailableInventory(c.getProduct()) >= order.need(c) - 1e-9));
	}

	/** The order takes all free units of its line and counts as in production. */
	public void prepare(ProductionOrder order) {
		ResourcePool<ProductionLineUnit> pool = pool(order.getPolicy().getProductionLine());
		order.units = new ArrayList<>();
		while (pool != null && pool.idle() > 0) {
			pool.seize(order.units::add);
		}
		producing.orders.add(order);
	}

	/** Quantity of the product still to be made by orders in production. */
	public double getCurrentProducing(Product product) {
		return producing.orders.stream().filter(o -> o.getProduct() == product).mapToDouble(o -> o.quantity - o.produced).sum();
	}

	/** Adds to the line's total in the production lines table. */
	public void addPoolStatisticsData(ResourcePool<ProductionLineUnit> pool, Utils.ProductionLinesTableData column, double value) {
		Object[] row = lineRows.get(pool);
		if (row != null) {
			row[2 + column.ordinal()] = (double) row[2 + column.ordinal()] + value;
		}
	}

	private void start(ProductionOrder order) {
		for (ProductionLineUnit unit : order.units) {
			unit.changeoverApplied = unit.getChangeover() != null && unit.lastProduct != null && unit.lastProduct != order.getProduct();
			unit.changeoverLeft = unit.changeoverApplied ? unit.getChangeover().getDurationDays() : null;
		}
		String factory = Utils.nameOf(getOwner());
		order.row = new Object[] {factory, order.id, order.getProduct().getName(), order.quantity, 0.0, 0.0};
		ALX.statistics().addCustomTableRow("i18n-StatisticsNames_ProductionOrdersTable", order.row);
		ALX.statistics().addCustomTableRow("i18n-StatisticsNames_ProductionOrdersScheduleTable",
				order.scheduleRow = new Object[] {factory, order.id, order.getProduct().getName(), time(), null});
		onProductionStart(order, order.units);
		nextCycle(order);
	}

	void nextCycle(ProductionOrder order) {
		order.next = getEngine().schedule(time() + cycleDays(order), () -> cycle(order));
	}

	/** A line's cycle; an order without a line is made at once. */
	private double cycleDays(ProductionOrder order) {
		return order.units.isEmpty() ? 0 : order.units.get(0).line.getCycleDays();
	}

	/** What the order's units made in the cycle just ended, after the changeover time they spent. */
	private void cycle(ProductionOrder order) {
		double days = cycleDays(order);
		double capacity = 0;
		Map<ProductionLineUnit, Double> changeovers = new LinkedHashMap<>();
		for (ProductionLineUnit unit : order.units) {
			double changeover = 0;
			if (unit.changeoverLeft != null) {
				changeover = Math.min(unit.changeoverLeft, days);
				changeovers.put(unit, changeover);
				unit.changeoverLeft = unit.changeoverLeft - changeover > 1e-9 ? unit.changeoverLeft - changeover : null;
			}
			capacity += unit.line.getRate() * (days - changeover);
		}
		double left = order.quantity - order.produced;
		double made = order.units.isEmpty() ? left : Math.min(left, capacity);
		order.produced += made;
		ResourcePool<ProductionLineUnit> pool = pool(order.getPolicy().getProductionLine());
		onCycleCompleted(order, made, changeovers, pool);
		if (left - made > 1e-9) {
			nextCycle(order);
			return;
		}
		for (ProductionLineUnit unit : order.units) {
			unit.lastProduct = order.getProduct();
			pool.release(unit);
		}
		producing.orders.remove(order);
		order.scheduleRow[4] = time();
		onProductionEnd(order);
		out.send(order);
	}

	/** The line's pool of units, made when first needed, with its row of the production lines table. */
	private ResourcePool<ProductionLineUnit> pool(ProductionLine line) {
		return line == null ? null : pools.computeIfAbsent(line, l -> {
			ResourcePool<ProductionLineUnit> pool = new ResourcePool<>(getEngine(), this, null) {
				@Override
				public Agent newUnit() {
					return new ProductionLineUnit(l);
				}
			};
			pool.set_capacity(l.getUnits());
			Object[] row = {Utils.nameOf(getOwner()), l.getName(), 0.0, 0.0, 0.0, 0.0};
			lineRows.put(pool, row);
			ALX.statistics().addCustomTableRow("i18n-StatisticsNames_ProductionLinesTable", row);
			return pool;
		});
	}
}
