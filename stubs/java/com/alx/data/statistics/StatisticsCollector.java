// Stand-in for the host's statistics service of a run: order status updates, table rows and site values.
package com.alx.data.statistics;

import alx_lib_new.CustomStatisticsTable;
import alx_lib_new.Order;
import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.product.Product;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;

import java.util.HashMap;
import java.util.Map;

public class StatisticsCollector {
	private final StatisticsContainer container;
	private final Map<String, CustomStatisticsTable> tables = new HashMap<>();

	public StatisticsCollector(StatisticsContainer container) {
		this.container = container;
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

	public void orderStatusUpdate(IOrder order, OrderStatus status) {
		((Order) order).setStatus(status);
	}

	public void addValue(Agent site, String name, double value, MeasurementUnit unit) {
		container.add(name, Map.of(StatisticsKeys.OBJECT, siteName(site)), value);
	}

	public void updateInventoryPurchases(Agent site, Product product, double value, MeasurementUnit unit) {
		addValue(site, "i18n-StatisticsNames_TotalCosts", value, unit);
	}

	public void updateProductionCosts(Agent site, Product product, double value, MeasurementUnit unit) {
		addValue(site, "i18n-StatisticsNames_TotalCosts", value, unit);
	}

	public MeasurementUnit getStatisticsUnit(String name) {
		return container.getSettings().getFinancesUnit();
	}

	static String siteName(Agent site) {
		return ((FacilityData) ((IFacility<?>) site).getData()).getName();
	}
}
