package zalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alx_lib_new.CustomStatisticsTable;
import alx_lib_new.Order;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.sourcing.SourceAvailability;
import com.anylogic.engine.Port;
import host.Launcher;
import host.Manager;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Mill supplies Depot, which serves Cafe and Shop; the tests after the run change Depot at day 365. */
class DCTest {
	static Manager run;
	static DC depot;
	static Product tea, rice;
	static double teaOnHand;

	@BeforeAll
	static void runTheYear() throws Exception {
		run = Launcher.run(Path.of("src/test/resources/dc.json"));
		assertNull(run.getError());
		depot = (DC) run.getSite("Depot");
		tea = product("Tea");
		rice = product("Rice");
		teaOnHand = depot.getOnHandInventory(tea);
	}

	static Product product(String name) {
		return ALX.getScenario().getPersistables(true, Product.class).stream().filter(p -> p.getName().equals(name)).findFirst().get();
	}

	static List<Object[]> table() {
		return ((CustomStatisticsTable) run.getKept("i18n-StatisticsNames_OrdersTable")).values;
	}

	/** Rows of the year for one operation at one site and product: "time quantity destination". */
	static List<String> rows(String operation, String site, String product) {
		return table().stream()
				.filter(r -> r[2].equals(operation) && r[8].equals(site) && r[4].equals(product) && (double) r[1] < 365)
				.map(r -> Math.round((double) r[1] * 1e6) / 1e6 + " " + r[5] + " " + r[7]).toList();
	}

	static double sum(List<String> rows) {
		return rows.stream().mapToDouble(r -> Double.parseDouble(r.split(" ")[1])).sum();
	}

	static List<String> records(String name, Map<String, String> keys) {
		return run.getContainer().records(name).stream().filter(r -> r.keys().equals(keys)).map(r -> r.time() + " " + r.value()).toList();
	}

	@Test
	void anOpenDcServesOrdersFromStockThroughItsGates() {
		// Cafe's Tea: received at once, processed half a day, loaded 0.1 day at the gate, a day on the road.
		assertEquals("0.0 10.0 Cafe", rows("RECEIVED", "Depot", "Tea").get(0));
		assertEquals("0.6 10.0 Cafe", rows("SENT", "Depot", "Tea").get(0));
		assertEquals("1.6 10.0 Cafe", rows("DELIVERED", "Cafe", "Tea").get(0));
		// Loading and unloading share the one gate: Mill's truck, in at 4.25, waits for the loading that ends at 4.3.
		assertEquals("4.5 100.0 Depot", rows("DELIVERED", "Depot", "Rice").get(1));
		assertEquals(100 + sum(rows("DELIVERED", "Depot", "Tea")) - sum(rows("SENT", "Depot", "Tea")), teaOnHand, 1e-9);
		assertEquals(sum(rows("SENT", "Depot", "Tea")) + sum(rows("SENT", "Depot", "Rice")),
				run.getContainer().totals("i18n-StatisticsNames_FulfillmentShippedProducts").get(Map.of("OBJECT", "Depot")), 1e-9);
	}

	@Test
	void ordersThatStockCannotCoverWaitThenLeaveWholeInPartsOrExpire() {
		// Shop's Rice 70 finds 10 left by Cafe's 90: it waits; Mill's 50 gives 60, over half of it, which leaves;
		// the other 10 wait for the next load.
		assertEquals(List.of("0.25 70.0 Shop"), rows("RECEIVED", "Depot", "Rice").subList(1, 2));
		assertEquals("4.2 60.0 Shop", rows("SPLIT_PARTIAL_SHIPMENT", "Depot", "Rice").get(0));
		assertEquals(List.of("4.3 60.0 Shop", "4.7 10.0 Shop"), rows("SENT", "Depot", "Rice").subList(1, 3));
		Map<String, String> rice = Map.of("OBJECT", "Depot", "PRODUCT", "Rice");
		assertEquals(List.of("0.0 0.0", "0.75 1.0", "4.2 -1.0", "4.2 1.0", "4.5 -1.0"),
				records("i18n-StatisticsNames_CurrentBacklogOrders", rice).subList(0, 5));
		// Shop's Tea (rounded to 100) finds 90 and waits until its expected lead time ends: dropped, Shop told.
		assertEquals("2.0 100.0 Shop", rows("DROPPED", "Shop", "Tea").get(0));
		assertEquals(List.of("0.0 0.0", "0.75 1.0", "2.0 -1.0"),
				records("i18n-StatisticsNames_CurrentBacklogOrders", Map.of("OBJECT", "Depot", "PRODUCT", "Tea")).subList(0, 3));
	}

	@Test
	void thePolicyReplenishesStockFromTheSupplier() {
		// Cafe's 90 leaves Rice at 10 < min 20: 50 − 10 ordered, rounded to Mill's batch of 50. Shop's waiting 70
		// counts as backordered: 50 − (10 + 50 − 70) = 60, rounded to 100 within the limit 60 + max 50.
		assertEquals(List.of("0.5 40.0 Depot", "0.75 60.0 Depot"), rows("CREATED", "Depot", "Rice").subList(0, 2));
		assertEquals(List.of("0.5 50.0 Depot", "0.75 100.0 Depot"), rows("RECEIVED", "Mill", "Rice").subList(0, 2));
		assertEquals(List.of("4.2 50.0 Depot", "4.5 100.0 Depot"), rows("DELIVERED", "Depot", "Rice").subList(0, 2));
		assertEquals(sum(rows("DELIVERED", "Depot", "Tea")) + sum(rows("DELIVERED", "Depot", "Rice")),
				run.getContainer().totals("i18n-StatisticsNames_FulfillmentReceivedProducts").get(Map.of("OBJECT", "Depot")), 1e-9);
		// Mill closed: the order finds no source and is dropped, its plan released, so the next check asks the same.
		Supplier mill = (Supplier) run.getSite("Mill");
		int from = table().size();
		mill.setState(SiteState.TemporaryClosed);
		depot.inventory.backorder(rice, 1000);
		depot.inventory.check(rice, false);
		mill.setState(SiteState.Open);
		depot.inventory.removeBackorder(rice, 1000);
		List<Object[]> added = table().subList(from, table().size());
		assertEquals(List.of("CREATED", "DROPPED", "CREATED", "DROPPED"), added.stream().map(r -> r[2]).toList());
		assertEquals(added.get(0)[5], added.get(2)[5]);
	}

	@Test
	void checkAvailabilityAnswersByProductPathBatchAndStock() {
		Customer cafe = (Customer) run.getSite("Cafe");
		double spare = depot.getAvailableInventory(tea) - 25;
		depot.inventory.reserve(tea, spare);
		assertEquals(SourceAvailability.NoProduct, depot.checkAvailability(product("Salt"), cafe, 10));
		assertEquals(SourceAvailability.NoPath, depot.checkAvailability(tea, depot, 10));
		// Cafe takes 0.5 to 1.5 times what it asks; Depot sells Tea by 10; 25 are available.
		assertEquals(SourceAvailability.NoBatch, depot.checkAvailability(tea, cafe, 3));
		assertEquals(SourceAvailability.Available, depot.checkAvailability(tea, cafe, 40)); // 40, 30, 20 fits
		assertEquals(SourceAvailability.NotEnoughInventory, depot.checkAvailability(tea, cafe, 44)); // 40, 30 < 22 + 10
		assertEquals(SourceAvailability.NotEnoughInventory, depot.checkAvailability(tea, cafe, 60)); // 25 < 30
		depot.inventory.reserve(tea, -spare);
	}

	@Test
	void aWaitingOrderIsSplitOnlyWhenStockCoversItsMinimumRatio() {
		Customer shop = (Customer) run.getSite("Shop");
		double quantity = 3 * (depot.getAvailableInventory(rice) + 10);
		Order order = new Order(shop, rice, quantity, 100);
		order.setDestination(shop);
		order.setShipper(depot);
		Port port = new Port();
		port.connect(depot.backorderProcessor.parentOrderEnterPort);
		port.send(order);
		assertEquals(OrderStatus.Waiting, order.getStatus());
		depot.inventory.load(rice, 10); // a third of the order, under the ratio 0.5
		assertTrue(order.getSuborders().isEmpty());
		depot.inventory.load(rice, 0.6 * quantity - depot.getAvailableInventory(rice));
		List<IOrder> parts = order.getSuborders();
		assertEquals(0.6 * quantity, parts.get(0).getQuantity(), 1e-9);
		assertEquals(0.4 * quantity, parts.get(1).getQuantity(), 1e-9);
		assertEquals(OrderStatus.Waiting, parts.get(1).getStatus());
	}

	@Test
	void ordersArrivingTogetherDoNotPassOnTheSameStockAndASplitOrderDeliveredInTimeIsNotLate() {
		// Shop's first Rice order was split and both parts arrived within its 10 days.
		assertNull(run.getContainer().totals("i18n-StatisticsNames_DelayedOrders").get(Map.of("OBJECT", "Shop", "PRODUCT", "Rice", "SOURCE", "Depot")));
		Customer cafe = (Customer) run.getSite("Cafe");
		depot.inventory.plan(tea, 30);
		depot.inventory.load(tea, 30);
		double available = depot.getAvailableInventory(tea);
		Port port = new Port();
		port.connect(depot.backorderProcessor.parentOrderEnterPort);
		Order first = new Order(cafe, tea, available, 100), second = new Order(cafe, tea, available, 100);
		for (Order order : List.of(first, second)) {
			order.setDestination(cafe);
			order.setShipper(depot);
			port.send(order);
		}
		assertEquals(OrderStatus.Reserved, first.getStatus());
		assertEquals(OrderStatus.Waiting, second.getStatus());
	}

	@Test
	void stateChangesBookCostsOnceAndOnlyAnOpenDcReplenishes() {
		Map<String, String> keys = Map.of("OBJECT", "Depot");
		// Opened at 0: initial costs, then the initial stock at manufacturing price; other costs 10 a day.
		assertEquals(List.of("0.0 1000.0", "0.0 200.0", "0.0 100.0", "1.0 10.0"),
				records("i18n-StatisticsNames_TotalCosts", keys).subList(0, 4));
		depot.setState(SiteState.Closed);
		depot.setState(SiteState.Closed);
		assertEquals(1, records("i18n-StatisticsNames_TotalCosts", keys).stream().filter(r -> r.equals("365.0 300.0")).count());
		assertFalse(depot.statistics.collectOtherCosts);
		assertFalse(depot.iconGroupNormal.isVisible() || depot.iconGroupDisabled.isVisible() || depot.iconGroupActive.isVisible());
		assertEquals(SourceAvailability.NotFunctioning, depot.checkAvailability(tea, (Customer) run.getSite("Cafe"), 10));
		depot.setState(SiteState.TemporaryClosed);
		assertTrue(depot.statistics.collectOtherCosts && depot.iconGroupDisabled.isVisible());
		// Below min while not Open: nothing is ordered; opening rechecks stock and orders.
		int rows = table().size();
		depot.inventory.backorder(tea, 1000);
		assertEquals(rows, table().size());
		depot.setState(SiteState.Open);
		depot.inventory.removeBackorder(tea, 1000);
		assertTrue(depot.iconGroupNormal.isVisible());
		assertEquals("CREATED", table().get(rows)[2]);
		assertTrue(records("i18n-StatisticsNames_TotalCosts", keys).contains("365.0 1000.0"));
	}
}
