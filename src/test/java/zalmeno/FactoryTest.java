/*
 * Runs the factory scenario once and checks a bakery that turns stock requests into production,
 * orders the rest from a mill, and ships what it makes. The tests share the static run, bakery and
 * products from setup, and the ordering annotation fixes their sequence. Tests one to three only
 * read the year's tables and statistic records. Tests four to eight then drive the bakery directly
 * and leave state behind for the next test: cake stays on BREAK, bread tails change, bread is shut
 * down, and the factory is closed and reopened.
 */
package zalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alx_lib_new.CustomStatisticsTable;
import alx_lib_new.ProductionOrderSource;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ProductionLineState;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.sourcing.SourceAvailability;
import com.alx.data.statistics.StatisticsContainer.Record;
import host.Launcher;
import host.Manager;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Jobs first, read from the run; then the rules, which act on the factory after the run. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FactoryTest {
	/**
	 * Static because the year is simulated once in setup and every test reads or changes the same
	 * run.
	 */
	static Manager run;
	static Factory bakery;
	static List<Product> products;
	static Product bread, cake;

	@BeforeAll
	static void runTheYear() throws Exception {
		run = Launcher.run(Path.of("src/test/resources/factory.json"));
		bakery = (Factory) run.getSite("Bakery");
		// The indexes follow the scenario's product order; position 2 is the stock later compared
		// with delivered Flour.
		products = ALX.getScenario().getPersistables(true, Product.class);
		bread = products.get(0);
		cake = products.get(1);
	}

	static List<Object[]> rows(String table) {
		return ((CustomStatisticsTable) run.getKept("i18n-StatisticsNames_" + table)).values;
	}

	static double sum(String statistic, String product) {
		return records(statistic, product).stream().mapToDouble(Record::value).sum();
	}

	/**
	 * Records without a PRODUCT key give null there, and product.equals(null) is false, so they
	 * are left out.
	 */
	static List<Record> records(String statistic, String product) {
		return run.getContainer().records("i18n-StatisticsNames_" + statistic).stream()
				.filter(r -> product.equals(r.keys().get("PRODUCT"))).toList();
	}

	@Test
	@Order(1)
	void stockRequestsBecomeProductionAndOnlyTheRestIsOrdered() {
		// The run's error is checked here, not in setup, so setup itself never fails on it.
		assertNull(run.getError());
		// Cake is half produced: the other half is ordered from the mill at the same moment.
		Record request = records("ProductionRequests", "Cake").get(0);
		// A CREATED row at the request's own time, whose quantity equals the request value, is the
		// ordered half matching the produced half.
		assertTrue(rows("OrdersTable").stream().anyMatch(r -> r[1].equals(request.time()) && r[2].equals("CREATED")
				&& r[4].equals("Cake") && r[8].equals("Bakery") && r[5].equals(request.value())));
		// Bread is all produced, from flour bought at the mill.
		assertFalse(rows("OrdersTable").stream().anyMatch(r -> r[4].equals("Bread") && r[7].equals("Bakery")));
		assertTrue(rows("OrdersTable").stream().anyMatch(r -> r[4].equals("Flour") && r[2].equals("DELIVERED") && r[6].equals("Mill")));
	}

	@Test
	@Order(2)
	void ordersGoThroughTheLineAndTheFactoryShipsWhatItMade() {
		List<Object[]> orders = rows("ProductionOrdersTable");
		double cost = 0, changeover = 0;
		// Each row is compared with the one before it, so the first production order can never
		// carry a changeover.
		for (int i = 0; i < orders.size(); i++) {
			Object[] o = orders.get(i);
			double q = (double) o[3];
			// Bread in batches of 50 at the batch's cost, cake at the policy's cost; a product switch costs a changeover.
			assertEquals(0, o[2].equals("Bread") ? q % 50 : 0);
			// For example, 50 bread costs 50 × 0.4 = 20 and 10 cake costs 15.
			assertEquals(q * (o[2].equals("Bread") ? 0.4 : 1.5), (double) o[4], 1e-9);
			assertEquals(i > 0 && !o[2].equals(orders.get(i - 1)[2]) ? 400.0 : 0.0, o[5]);
			cost += (double) o[4];
			changeover += (double) o[5];
		}
		// Columns 3 and 5 of the only line's row must hold the sums of the order costs and
		// changeovers.
		Object[] oven = rows("ProductionLinesTable").get(0);
		assertEquals(cost, (double) oven[3], 1e-6);
		assertEquals(changeover, (double) oven[5], 1e-6);
		// Each cycle loads bread and its bran; production unloaded 5 flour per 10 bread.
		double made = sum("ProducedProducts", "Bread");
		assertEquals(made / 10, sum("ProducedProducts", "Bran"), 1e-6);
		assertEquals(made * 0.2, sum("ProductionCO2", "Bread"), 1e-6);
		// Bread counts 1.1 per unit because each unit comes with a tenth of a unit of bran; cake
		// counts once.
		assertEquals(made * 1.1 + sum("ProducedProducts", "Cake"), run.getContainer().totals("i18n-StatisticsNames_Produced")
				.get(Map.of("OBJECT", "Bakery")), 1e-6);
		double flour = rows("OrdersTable").stream().filter(r -> r[2].equals("DELIVERED") && r[4].equals("Flour"))
				.mapToDouble(r -> (double) r[5]).sum();
		// 400 flour at the start plus deliveries, less half a flour per bread made: 1000 bread
		// would use 500.
		assertEquals(400 + flour - made / 2, bakery.getOnHandInventory(products.get(2)), 1e-6);
		assertEquals(rows("ProductionOrdersScheduleTable").size(), bakery.sink.count());
		assertTrue(rows("OrdersTable").stream().filter(r -> r[2].equals("DELIVERED") && r[4].equals("Bread") && r[8].equals("Shop"))
				.count() > 100);
	}

	@Test
	@Order(3)
	void aBreakKeepsRequestsAsTailAndWorkingResumesThem() {
		// BREAK with suspension on day 59, WORKING on day 73.
		assertFalse(records("ProducedProducts", "Bread").stream().anyMatch(r -> r.time() > 59 && r.time() < 73));
		// Requests keep arriving during the break, yet no run starts in it; one run starts before
		// it and ends after it.
		assertTrue(records("ProductionRequests", "Bread").stream().anyMatch(r -> r.time() > 59 && r.time() < 73));
		assertFalse(rows("ProductionOrdersScheduleTable").stream().anyMatch(r -> (double) r[3] > 59 && (double) r[3] < 73));
		assertTrue(rows("ProductionOrdersScheduleTable").stream().anyMatch(r -> (double) r[3] < 59 && (double) r[4] > 73));
	}

	@Test
	@Order(4)
	void aLaterOrderPassesABlockedOneThatUsesNoneOfItsMaterials() {
		// Uncommitted materials: a bread order passes a cake order on the same line that may not start.
		assertEquals(0, bakery.productionLineProcessor.producing.size());
		bakery.setProductionState(cake, ProductionLineState.BREAK, false);
		bakery.productionOrderSource.createProductionOrder(cake, 10);
		bakery.productionOrderSource.createProductionOrder(bread, 50);
		// Cake stays in the backlog while bread goes straight to the line.
		assertEquals(List.of(cake), bakery.productionBacklog.orders().stream().map(o -> o.getProduct()).toList());
		assertEquals(bread, bakery.productionLineProcessor.producing.get(0).getProduct());
	}

	@Test
	@Order(5)
	void anOrderToTheInternalDcIsProducedAndOnBreakKeptAsTail() {
		alx_lib_new.Order order = new alx_lib_new.Order(bakery.internalDC, cake, 10, 1);
		order.setDestination(bakery.internalDC);
		// Cake is still on BREAK from the test before, so the order adds its 10 to the tail
		// instead of starting.
		double tail = bakery.productionOrderSource.getTail(cake);
		bakery.processOrder(order);
		assertEquals(tail + 10, bakery.productionOrderSource.getTail(cake), 1e-9);
		List<Record> requests = records("ProductionRequests", "Cake");
		assertEquals(10, requests.get(requests.size() - 1).value());
	}

	@Test
	@Order(6)
	void batchingRoundsToTheNearestBatchAndKeepsTheCutAsTail() {
		ProductionOrderSource source = bakery.productionOrderSource;
		// Adding the tail's negative sets it to zero before the rounding is traced.
		source.addTail(bread, -source.getTail(bread));
		int dropped = bakery.sink1.count();
		// 70 is nearer the batch of 50 than 100, so 50 is made, the cut 20 becomes tail and one
		// more item reaches sink1.
		source.createProductionOrder(bread, 70);
		assertEquals(20, source.getTail(bread), 1e-9);
		assertEquals(dropped + 1, bakery.sink1.count());
		// The tail of 20 joins this request and is used up.
		source.createProductionOrder(bread, 10);
		assertEquals(0, source.getTail(bread), 1e-9);
		List<Record> requests = records("ProductionRequests", "Bread");
		assertEquals(20, requests.get(requests.size() - 1).value(), 1e-9);
		// With no tail, 20 is nearer 0 than 50, so nothing is made and all 20 become tail.
		source.createProductionOrder(bread, 20);
		assertEquals(20, source.getTail(bread), 1e-9);
		assertEquals(dropped + 2, bakery.sink1.count());
	}

	@Test
	@Order(7)
	void aShutDownProductIsNotCarried() {
		IDestinationSim<?> shop = (IDestinationSim<?>) run.getSite("Shop");
		// While bread runs, the factory answers availability just as its internal DC does.
		assertEquals(bakery.internalDC.checkAvailability(bread, shop, 10), bakery.checkAvailability(bread, shop, 10));
		bakery.setProductionState(bread, ProductionLineState.SHUTDOWN, false);
		assertEquals(SourceAvailability.NoProduct, bakery.checkAvailability(bread, shop, 10));
	}

	@Test
	@Order(8)
	void theStateGoesToTheInternalDcAndClosingEndsTheInspection() {
		// One booking of initial costs so far, from the opening at the start of the run.
		assertEquals(1, openings());
		// Clicking the normal icon switches the factory to its active icon.
		bakery.iconGroupNormal.onClick(0, 0);
		assertTrue(bakery.iconGroupActive.isVisible());
		bakery.setState(SiteState.Closed);
		assertEquals(SiteState.Closed, bakery.internalDC.getState());
		assertFalse(bakery.iconGroupActive.isVisible() || bakery.iconGroupNormal.isVisible() || bakery.iconGroupDisabled.isVisible());
		assertEquals(SourceAvailability.NotFunctioning, bakery.checkAvailability(cake, (IDestinationSim<?>) run.getSite("Shop"), 1));
		// Reopening shows the normal icon, not the active one, and books the initial costs a
		// second time.
		bakery.setState(SiteState.Open);
		assertTrue(bakery.iconGroupNormal.isVisible());
		assertFalse(bakery.iconGroupActive.isVisible());
		assertEquals(2, openings());
	}

	/** Initial costs booked for the factory. */
	static long openings() {
		// Only TotalCosts records of exactly 500 for Bakery count as initial-cost bookings.
		return run.getContainer().records("i18n-StatisticsNames_TotalCosts").stream()
				.filter(r -> r.keys().get("OBJECT").equals("Bakery") && r.value() == 500).count();
	}
}
