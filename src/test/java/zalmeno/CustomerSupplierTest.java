package zalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alx_lib_new.CustomStatisticsTable;
import alx_lib_new.Order;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.batch.BatchUtility;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.SiteState;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import host.Launcher;
import host.Manager;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CustomerSupplierTest {
	static Manager run;

	@BeforeAll
	static void runTheYear() throws Exception {
		run = Launcher.run(Path.of("src/test/resources/customer-supplier.json"));
		assertNull(run.getError());
	}

	/** Orders table rows of one operation for one destination: time, order, product, quantity, source, site, shipment. */
	static List<Object[]> rows(String operation, String destination) {
		return ((CustomStatisticsTable) run.getKept("i18n-StatisticsNames_OrdersTable")).values.stream()
				.filter(r -> r[2].equals(operation) && r[7].equals(destination)).map(r -> new Object[] {r[1], r[3], r[4], r[5], r[6], r[8], r[9]}).toList();
	}

	static double total(String name, String object) {
		return run.getContainer().totals(name).getOrDefault(Map.of("OBJECT", object), 0.0);
	}

	@Test
	void customerDemandOrdersFromTheFirstAvailableSourceRoundedToItsBatch() {
		// Bread every 7 days: 7, then 7 less the surplus of the rounding to Mill's batch of 10, until the surplus covers a whole order.
		List<Object[]> bread = rows("CREATED", "Lyon shop").stream().filter(r -> r[2].equals("Bread")).toList();
		assertEquals(List.of(0.0, 7.0, 14.0, 28.0), bread.subList(0, 4).stream().map(r -> r[0]).toList());
		assertEquals(List.of(7.0, 4.0, 1.0, 5.0), bread.subList(0, 4).stream().map(r -> r[3]).toList());
		// Farm comes first but is not Open: Mill ships every Bread order, in batches of 10.
		assertTrue(rows("SENT", "Lyon shop").stream().allMatch(r -> r[4].equals("Mill") && r[3].equals(10.0)));
		// Flour only from Farm, which is not Open: each such order is dropped.
		List<Object> flour = rows("CREATED", "Lyon shop").stream().filter(r -> r[2].equals("Flour")).map(r -> r[1]).toList();
		assertEquals(27, flour.size());
		assertEquals(flour, rows("DROPPED", "Lyon shop").stream().map(r -> r[1]).toList());
		assertTrue(rows("CREATED", "Lille shop").isEmpty());
	}

	@Test
	void supplierReceivesProcessesLoadsInItsWindowAndShips() {
		assertEquals(0.5, rows("RECEIVED", "Lyon shop").get(0)[0]);
		assertEquals("Mill", rows("RECEIVED", "Lyon shop").get(0)[5]);
		// Ready at day 1 0:00, loaded when the window opens at 8:00, processed 6 hours: one shipment for both customers.
		Object[] lyon = rows("SENT", "Lyon shop").get(0);
		assertEquals(1 + 8 / 24.0 + 0.25, (double) lyon[0], 1e-9);
		assertEquals(lyon[6], rows("SENT", "Paris shop").get(0)[6]);
		int shipments = ((CustomStatisticsTable) run.getKept("i18n-StatisticsNames_Shipments")).values.size();
		assertEquals(shipments, run.getContainer().totals("i18n-StatisticsNames_DepartedShipments").get(Map.of("OBJECT", "Mill", "VEHICLE_TYPE", "Truck")));
		double sent = rows("SENT", "Lyon shop").size() * 10 + rows("SENT", "Paris shop").size() * 20;
		assertEquals(sent, total("i18n-StatisticsNames_FulfillmentShippedProducts", "Mill"));
		// A supplier that is not Open drops what it is given and tells the destination.
		Customer paris = (Customer) run.getSite("Paris shop");
		Order order = new Order(paris, ALX.getScenario().getPersistables(true, Product.class).get(1), 1, 1);
		order.setDestination(paris);
		((Supplier) run.getSite("Farm")).processOrder(order);
		assertEquals(OrderStatus.Dropped, order.getStatus());
		List<Object[]> dropped = rows("DROPPED", "Paris shop");
		assertEquals(order.getId(), dropped.get(dropped.size() - 1)[1]);
	}

	@Test
	void customerReceivesUnloadsAndPassesTheShipmentOnOrBack() {
		Object[] lyon = rows("DELIVERED", "Lyon shop").get(0), paris = rows("DELIVERED", "Paris shop").get(0);
		// 2 days to Lyon and 6 hours of unloading there; then 5 days on to Paris, which unloads at once.
		assertEquals(1 + 8 / 24.0 + 0.25 + 2 + 0.25, (double) lyon[0], 1e-9);
		assertEquals((double) lyon[0] + 5, (double) paris[0], 1e-9);
		assertEquals(lyon[6], paris[6]);
		// Mill has one truck: the next orders, ready at day 8, leave only after it is back from Paris.
		Object[] next = rows("SENT", "Lyon shop").get(1);
		assertEquals(Math.floor((double) paris[0]) + 1 + 8 / 24.0 + 0.25, (double) next[0], 1e-9);
		assertEquals(3.5 * 10 * rows("DELIVERED", "Lyon shop").size(), total("i18n-StatisticsNames_RevenueFromCustomer", "Lyon shop"));
	}

	@Test
	void ordersNotDeliveredWithinTheirLeadTimeCountAsDelayed() {
		// Paris waits at least 7 days for Flour expected within 3: every order expiring before the end is late.
		Map<String, String> keys = Map.of("OBJECT", "Paris shop", "PRODUCT", "Flour", "SOURCE", "Mill");
		assertEquals(52, run.getContainer().totals("i18n-StatisticsNames_DelayedOrders").get(keys));
		assertEquals(52 * 20, run.getContainer().totals("i18n-StatisticsNames_DelayedProducts").get(keys));
	}

	@Test
	void statesShowTheirIconsAndBookCostsAndCO2OncePerChange() {
		Customer lille = (Customer) run.getSite("Lille shop");
		assertTrue(lille.iconGroupDisabled.isVisible());
		assertFalse(lille.iconGroupNormal.isVisible());
		Supplier mill = (Supplier) run.getSite("Mill");
		assertTrue(mill.iconGroupNormal.isVisible());
		// Opening cost and CO2 once; other CO2 every day of the year, also for Farm while TemporaryClosed.
		assertEquals(100, total("i18n-StatisticsNames_TotalCosts", "Mill"));
		assertEquals(0, total("i18n-StatisticsNames_TotalCosts", "Farm"));
		assertEquals(5 + 0.5 * 365, total("i18n-StatisticsNames_CO2Emissions", "Mill"));
		assertEquals(365, total("i18n-StatisticsNames_CO2Emissions", "Farm"));
		mill.setState(SiteState.Closed);
		mill.setState(SiteState.Closed);
		assertEquals(140, total("i18n-StatisticsNames_TotalCosts", "Mill"));
		assertEquals(5 + 0.5 * 365 + 2, total("i18n-StatisticsNames_CO2Emissions", "Mill"));
		assertFalse(mill.statistics.collectOtherCO2);
		assertFalse(mill.iconGroupNormal.isVisible() || mill.iconGroupDisabled.isVisible() || mill.iconGroupActive.isVisible());
	}

	/** Data objects from JSON, without their site (whose icon colour Gson cannot reach by reflection). */
	static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
		public boolean shouldSkipField(FieldAttributes f) {
			return f.getName().equals("site");
		}

		public boolean shouldSkipClass(Class<?> c) {
			return false;
		}
	}).create();

	static SaleBatch batch(double size, double step) {
		return GSON.fromJson("{batchSize: " + size + ", sizeStep: " + step + "}", SaleBatch.class);
	}

	static List<OrderingRule> rules(String json) {
		return List.of(GSON.fromJson(json, OrderingRule[].class));
	}

	@Test
	void batchesRoundToTheNearestSizeTheRulesAccept() {
		SaleBatch fives = batch(10, 5);
		// Without rules nothing below the request: 21 rounds up to 25.
		assertEquals(25, BatchUtility.calculateOrderSize(List.of(fives), List.of(), 21, fives, Double.POSITIVE_INFINITY));
		// Accepting 90 % of 21, 20 is nearer; accepting half of 23, 25 is nearer unless the cap is below it.
		List<OrderingRule> ninety = rules("[{minRatio: 0.9}]"), half = rules("[{minRatio: 0.5}]");
		assertEquals(20, BatchUtility.calculateOrderSize(List.of(fives), ninety, 21, fives, Double.POSITIVE_INFINITY));
		assertEquals(25, BatchUtility.calculateOrderSize(List.of(fives), half, 23, fives, Double.POSITIVE_INFINITY));
		assertEquals(20, BatchUtility.calculateOrderSize(List.of(fives), half, 23, fives, 24));
		assertEquals(18.9, BatchUtility.getBottomLimit(ninety, 21), 1e-9);
		// A step of 0 steps by the batch size; the batch nearest the request wins; none fits an exact request of 7.
		SaleBatch tens = batch(10, 0), hundreds = batch(100, 0);
		assertEquals(tens, BatchUtility.findBatch(List.of(hundreds, tens), List.of(), 42, Double.POSITIVE_INFINITY));
		assertEquals(50, BatchUtility.calculateOrderSize(null, List.of(), 42, tens, Double.POSITIVE_INFINITY));
		assertNull(BatchUtility.findBatch(List.of(tens), rules("[{maxRatio: 1}]"), 7, Double.POSITIVE_INFINITY));
		assertEquals(7, BatchUtility.calculateOrderSize(List.of(), List.of(), 7, null, Double.POSITIVE_INFINITY));
	}
}
