// Stand-in for the host's statistics service of a run: order status updates and the service statistics they give,
// table rows and site values.
package com.alx.data.statistics;

import alx_lib_new.CustomStatisticsTable;
import alx_lib_new.Order;
import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.product.Product;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.ICustomer;
import com.alx.data.simulation.model.IDC;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatisticsCollector {
	private static final String DEMAND = "i18n-StatisticsNames_DemandGeneratedProductsByCustomer";
	private static final String REVENUE = "i18n-StatisticsNames_RevenueFromCustomer";
	private static final String RECEIVED = "i18n-StatisticsNames_FulfillmentReceivedProductsByCustomer";
	private static final String ELT = "i18n-StatisticsNames_ELTServiceLevelProductsQ";
	private static final String ALPHA = "i18n-StatisticsNames_AlphaServiceLevelProducts";
	private static final String COSTS = "i18n-StatisticsNames_TotalCosts";

	private final StatisticsContainer container;
	private final Set<Order> waited = new HashSet<>();
	private final Map<String, CustomStatisticsTable> tables = new HashMap<>();

	public StatisticsCollector(StatisticsContainer container) {
		this.container = container;
	}

	/** Records a value unless the experiment's settings do not collect the statistic. */
	private void record(String name, Map<String, String> keys, double value) {
		if (ALX.getExperimentData().getStatisticsSettings().isCollectable(name.replace(StatisticsContainer.TOTAL, ""))) {
			container.add(name, keys, value);
		}
	}

	public void addTable(CustomStatisticsTable table) {
		tables.put(table.getName(), table);
	}

	/** Rows of a table that is not kept are not recorded. */
	public void addCustomTableRow(String tableName, Object[] row) {
		CustomStatisticsTable table = tables.get(tableName);
		if (table != null) {
			table.addRow(row);
		}
	}

	/**
	 * Sets the status and derives the service statistics: a customer's demand (Created), revenue, received quantity
	 * and ELT service level (Delivered), and a shipping site's alpha service level (InDelivery: served without
	 * having waited).
	 */
	public void orderStatusUpdate(IOrder order, OrderStatus status) {
		Order o = (Order) order;
		o.setStatus(status);
		if (status == OrderStatus.Waiting) {
			waited.add(o);
		}
		if (o.getDestination() instanceof ICustomer customer) {
			Map<String, String> keys = Map.of(StatisticsKeys.OBJECT, customer.getData().getName());
			if (status == OrderStatus.Created) {
				record(DEMAND, keys, o.getQuantity());
			} else if (status == OrderStatus.Delivered) {
				record(REVENUE, keys, o.getQuantity() * o.getProduct().getPrice());
				record(RECEIVED, keys, o.getQuantity());
				boolean inTime = container.getTime() - o.getCreationTime() <= o.getExpectedLeadTime();
				record(ELT, keys, inTime ? o.getQuantity() : 0);
				record(ELT + StatisticsContainer.TOTAL, keys, o.getQuantity());
			}
		}
		if (status == OrderStatus.InDelivery && o.getShipper() instanceof IDC shipper) {
			Map<String, String> keys = Map.of(StatisticsKeys.SOURCE, shipper.getData().getName());
			record(ALPHA, keys, waited.contains(o) ? 0 : 1);
			record(ALPHA + StatisticsContainer.TOTAL, keys, 1);
		}
	}

	/** The value, given in the unit (null: in the statistic's own), is recorded in the statistic's unit. */
	public void addValue(Agent site, String name, double value, MeasurementUnit unit) {
		record(name, Map.of(StatisticsKeys.OBJECT, siteName(site)),
				ALX.getScenario().getUnitConverter().convertUnits(value, unit, getStatisticsUnit(name)));
	}

	public void updateInventoryPurchases(Agent site, Product product, double value, MeasurementUnit unit) {
		addValue(site, COSTS, value, unit);
	}

	public void updateProductionCosts(Agent site, Product product, double value, MeasurementUnit unit) {
		addValue(site, COSTS, value, unit);
	}

	public MeasurementUnit getStatisticsUnit(String name) {
		return name.equals(REVENUE) || name.equals(COSTS) ? container.getSettings().getFinancesUnit()
				: container.getSettings().getProductsUnit();
	}

	static String siteName(Agent site) {
		return ((FacilityData) ((IFacility<?>) site).getData()).getName();
	}
}
