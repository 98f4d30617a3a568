package zalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import alx_lib_new.CustomStatisticsTable;
import host.Launcher;
import host.Manager;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A hub serves two depots from stock it cannot hold for both; rice is costed in CHF, finances are kept in EUR. */
class DCChainTest {
	static Manager run;

	@BeforeAll
	static void runTheYear() throws Exception {
		run = Launcher.run(Path.of("src/test/resources/chain.json"));
		assertNull(run.getError());
	}

	@Test
	void theHubSplitsAReplenishmentOrderByTheOrderingDepotsRatio() {
		// Both depots order 80 and Lyon's takes the stock. When 50 have come in, Dijon's leaves in part: half is enough for Dijon.
		List<List<Object>> splits = ((CustomStatisticsTable) run.getKept("i18n-StatisticsNames_OrdersTable")).values.stream()
				.filter(r -> r[2].equals("SPLIT_PARTIAL_SHIPMENT")).map(r -> List.of(r[5], r[7])).toList();
		assertEquals(List.of(List.of(50.0, "Dijon depot")), splits);
	}

	@Test
	void costsGivenInAnotherCurrencyAreKeptInTheFinancesUnit() {
		// The hub's initial 100 rice at 4 CHF, 2 CHF a euro.
		assertEquals(200, run.getContainer().totals("i18n-StatisticsNames_TotalCosts").get(Map.of("OBJECT", "Hub")));
		assertEquals(2, run.getContainer().totals("i18n-StatisticsNames_PRODUCT_COSTS").get(Map.of("PRODUCT", "Rice")));
	}
}
