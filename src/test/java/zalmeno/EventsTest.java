package zalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alx_lib_new.CustomStatisticsTable;
import host.Launcher;
import host.Manager;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The sample scenario: each kind of scenario event, applied while the model runs. */
class EventsTest {
	static Manager run;

	@BeforeAll
	static void runTheSample() throws Exception {
		run = Launcher.run(Path.of("stubs/scenarios/sample.json"));
		assertNull(run.getError());
	}

	static List<Object[]> table(String name) {
		return ((CustomStatisticsTable) run.getKept(name)).values;
	}

	/** Orders table rows of one operation at one site, between two model times. */
	static Stream<Object[]> orders(String operation, String site, double from, double to) {
		return table("i18n-StatisticsNames_OrdersTable").stream()
				.filter(r -> r[2].equals(operation) && r[8].equals(site) && (double) r[1] >= from && (double) r[1] < to);
	}

	@Test
	void aClosedSupplierDropsItsOrdersAndBooksEachChangeOnce() {
		assertEquals(8, table("i18n-StatisticsNames_Events_Table").size());
		// Mill is Closed from day 90 to day 104: Shop's flour orders of that time find no source.
		assertEquals(2, orders("DROPPED", "Shop", 90, 104).filter(r -> r[4].equals("Flour")).count());
		assertEquals(0, orders("DROPPED", "Shop", 104, 365).filter(r -> r[4].equals("Flour")).count());
		assertEquals(2.0, run.getContainer().totals("i18n-StatisticsNames_DelayedOrders")
				.get(Map.of("OBJECT", "Shop", "PRODUCT", "Flour", "SOURCE", "none")));
		// Opening 100, closing 40, reopening 100.
		assertEquals(240, run.getContainer().totals("i18n-StatisticsNames_TotalCosts").get(Map.of("OBJECT", "Mill")));
	}

	@Test
	void theDemandCoefficientScalesOrdersWhileItHolds() {
		List<Object> before = orders("CREATED", "Cafe", 140, 151).filter(r -> r[4].equals("Tea")).map(r -> r[5]).distinct().toList();
		List<Object> during = orders("CREATED", "Cafe", 151, 181).filter(r -> r[4].equals("Tea")).map(r -> r[5]).distinct().toList();
		List<Object> after = orders("CREATED", "Cafe", 181, 200).filter(r -> r[4].equals("Tea")).map(r -> r[5]).distinct().toList();
		assertEquals(List.of(10.0), before);
		assertEquals(List.of(20.0), during);
		assertEquals(List.of(10.0), after);
	}

	@Test
	void aTemporarilyClosedDcNeitherReplenishesNorServes() {
		// The DC is TemporaryClosed from day 243 to day 252.
		assertEquals(0, orders("CREATED", "Dijon distribution centre", 243, 252).count());
		assertEquals(0, orders("RECEIVED", "Dijon distribution centre", 243, 252).count());
		assertTrue(orders("DROPPED", "Cafe", 243, 252).count() > 0);
		assertTrue(orders("CREATED", "Dijon distribution centre", 252, 270).count() > 0);
		assertTrue(orders("RECEIVED", "Dijon distribution centre", 252, 270).count() > 0);
	}

	@Test
	void aBrokenProductWaitsAsTailAndWorkingReleasesIt() {
		// Bread breaks on day 273 and works again on day 282.
		List<Double> starts = table("i18n-StatisticsNames_ProductionOrdersScheduleTable").stream().map(r -> (double) r[3]).toList();
		assertTrue(starts.stream().noneMatch(t -> t >= 273 && t < 282));
		assertTrue(starts.contains(282.0));
	}
}
