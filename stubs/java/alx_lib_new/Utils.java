// Stand-in for the supply-chain library's table helpers: the columns of the model's tables and the rows it logs.
package alx_lib_new;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.simulation.event.Event;
import com.alx.data.simulation.model.IFacility;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.Agent;

import java.util.Date;

public class Utils {
	public static final String[] EVENTS_HEADERS = {"Date", "Time", "Event", "Action", "Target", "Value"};
	public static final boolean[] EVENTS_IS_NUMBER = {false, true, false, false, false, false};
	public static final boolean[] EVENTS_SHOW_EMPTY_AS_NA = {false, false, false, false, false, true};
	public static final String[] ORDERS_TABLE_HEADERS = {"Date", "Time", "Operation", "Order", "Product", "Quantity", "Source", "Destination", "Site", "Shipment"};
	public static final boolean[] ORDERS_TABLE_IS_NUMBER = {false, true, false, true, false, true, false, false, false, true};
	public static final boolean[] ORDERS_TABLE_SHOW_EMPTY_AS_NA = {false, false, false, false, false, false, true, true, false, true};
	public static final String[] SHIPMENTS_HEADERS = {"Date", "Time", "Shipment", "Source", "Destination", "Vehicle type", "Orders"};
	public static final boolean[] SHIPMENTS_IS_NUMBER = {false, true, true, false, false, false, true};
	public static final boolean[] SHIPMENTS_SHOW_EMPTY_AS_NA = {false, false, false, true, true, true, false};
	public static final String[] SHIPMENT_SCHEDULE_HEADERS = {"Shipment", "Source", "Destination", "Departure", "Arrival"};
	public static final boolean[] SHIPMENT_SCHEDULE_IS_NUMBER = {true, false, false, true, true};
	public static final boolean[] SHIPMENT_SCHEDULE_SHOW_EMPTY_AS_NA = {false, true, true, false, true};
	public static final String[] PRODUCTION_ORDERS_TABLE_HEADERS = {"Factory", "Production order", "Product", "Quantity", "Total production cost", "Total changeover cost"};
	public static final boolean[] PRODUCTION_ORDERS_TABLE_IS_NUMBER = {false, true, false, true, true, true};
	public static final boolean[] PRODUCTION_ORDERS_TABLE_SHOW_EMPTY_AS_NA = {false, false, false, false, false, false};
	public static final String[] PRODUCTION_ORDERS_SCHEDULE_TABLE_HEADERS = {"Factory", "Production order", "Product", "Start", "End"};
	public static final boolean[] PRODUCTION_ORDERS_SCHEDULE_TABLE_IS_NUMBER = {false, true, false, true, true};
	public static final boolean[] PRODUCTION_ORDERS_SCHEDULE_TABLE_SHOW_EMPTY_AS_NA = {false, false, false, false, true};
	public static final String[] PRODUCTION_LINES_TABLE_HEADERS = {"Factory", "Production line", "CO2 emissions", "Total production cost", "Total changeover time", "Total changeover cost"};
	public static final boolean[] PRODUCTION_LINES_TABLE_IS_NUMBER = {false, false, true, true, true, true};
	public static final boolean[] PRODUCTION_LINES_TABLE_SHOW_EMPTY_AS_NA = {false, false, false, false, false, false};

	public enum OrderOperations {
		CREATED, RECEIVED, SENT, DELIVERED, DROPPED, SPLIT_PARTIAL_SHIPMENT
	}

	public enum ProductionLinesTableData {
		CO2Emissions, TotalProductionCost, TotalChangeoverTime, TotalChangeoverCost
	}

	public enum ProductionOrdersTableData {
		TotalProductionCost, TotalChangeoverCost
	}

	public static Object[] getEventRow(Event event, Date date, double time) {
		return new Object[] {UserAwareFormatters.format(date), time, event.getName(), event.getAction(), event.getTarget(), event.getValue()};
	}

	public static Object[] getOrdersTableRow(Order order, OrderOperations operation, Agent site) {
		return getOrdersTableRow(order, null, operation, site);
	}

	public static Object[] getOrdersTableRow(Order order, Shipment shipment, OrderOperations operation, Agent site) {
		return new Object[] {UserAwareFormatters.format(site.date()), site.time(), operation.name(), order.getId(), order.getProduct().getName(),
				order.getQuantity(), nameOf(order.getShipper()), nameOf(order.getDestination()), nameOf(site),
				shipment == null ? null : shipment.getId()};
	}

	static String nameOf(Object facility) {
		return facility == null ? null : ((FacilityData) ((IFacility<?>) facility).getData()).getName();
	}
}
