/*
 * Checks one run of a small scenario, then a second run that fails. The run and the period current
 * at its end are taken once in runTheYear, and every test but the last reads that shared Manager:
 * its time steps, GIS points, period-keyed totals, kept statistics and map fit. The last test
 * makes its own run from an error scenario and checks how the failure is reported.
 */
package zalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alx_lib_new.CustomStatisticsTable;
import com.alx.data.experiment.simulation.ALX;
import com.anylogic.engine.presentation.ShapeGISMap;
import host.Launcher;
import host.Manager;
import java.nio.file.Path;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RunTest {
	static Manager run;
	static String periodAtTheEnd;

	@BeforeAll
	static void runTheYear() throws Exception {
		run = Launcher.run(Path.of("src/test/resources/run.json"));
		// Read before anything else touches the run, so it is the period current when the year
		// stopped.
		periodAtTheEnd = ALX.currentPeriodName();
		// Added after the run ended; periodsKeyThePeriodStatistics finds it under P2, the period
		// current at the end.
		run.getMain().cash.addValue(5, "Bank");
	}

	@Test
	void runsAYearWithOnePointPerLocationAndADailyStep() {
		assertNull(run.getError());
		// Both are 365: the model clock reached day 365 in 365 steps, one a day.
		assertEquals(365, run.getMain().time(), 1e-9);
		assertEquals(365, run.getTimeSteps());
		assertEquals(3, run.getMain().locations.size());
		// Each location's GIS point carries exactly its latitude and longitude.
		run.getPoints().forEach((location, point) -> {
			assertEquals(location.getLatitude(), point.getLatitude());
			assertEquals(location.getLongitude(), point.getLongitude());
		});
	}

	@Test
	void periodsKeyThePeriodStatistics() {
		// P2, listed first, starts as P1 ends and runs past the stop date.
		assertEquals("P2", periodAtTheEnd);
		assertEquals(5, run.getContainer().totals("i18n-StatisticsNames_Cash").get(Map.of("ACCOUNT", "Bank", "PERIOD", "P2")));
		// The bakery opens short of bread: its request is P1's.
		assertEquals(Map.of(Map.of("OBJECT", "Bakery", "PERIOD", "P1", "PRODUCT", "Bread"), 20.0),
				run.getContainer().totals("i18n-StatisticsNames_ProductionRequests"));
	}

	@Test
	void statisticsRegisterByTheirAnnotations() {
		assertNotNull(run.getKept("i18n-StatisticsNames_Cash"));
		assertNotNull(run.getKept("i18n-StatisticsNames_Events_Table"));
		assertNotNull(run.getKept("i18n-StatisticsNames_OrdersTable"));
		// Pins that Shipments is not kept, so a run that keeps it fails here.
		assertNull(run.getKept("i18n-StatisticsNames_Shipments"));
		// These totals are keyed by PRODUCT alone.
		assertEquals(1.2, run.getContainer().totals("i18n-StatisticsNames_PRODUCT_COSTS").get(Map.of("PRODUCT", "Bread")));
		assertEquals(1.0, run.getContainer().totals("i18n-StatisticsNames_PRODUCT_VOLUMES").get(Map.of("PRODUCT", "Flour")));
		assertEquals(3.5, run.getContainer().totals("i18n-StatisticsNames_PRODUCT_PRICES").get(Map.of("PRODUCT", "Bread")));
	}

	@Test
	void theMapFitsTheLocationsAndRefitsOnResize() {
		ShapeGISMap map = run.getMain().getGISMap();
		// The centre sits midway between 50.63 × 1.01 and 45.76 × 0.99: (51.1363 + 45.3024) / 2 =
		// 48.21935 latitude, and in the same way (4.8884 + 2.3265) / 2 = 3.60745 longitude below.
		assertEquals((50.63 * 1.01 + 45.76 * 0.99) / 2, map.getCenterLatitude(), 1e-9);
		assertEquals((4.84 * 1.01 + 2.35 * 0.99) / 2, map.getCenterLongitude(), 1e-9);
		double scale = map.getMapScale();
		run.getMain().setMapSize(750, 450);
		// Going to 750 by 450 halves the scale, within a relative 1e-9.
		assertEquals(scale / 2, map.getMapScale(), scale * 1e-9);
		// The latitudes decide: twice their span in metres, at 3272 pixels a metre, fills the 450 pixels.
		double metres = 2 * map.getDistance(map.getCenterLongitude(), 50.63 * 1.01, map.getCenterLongitude(), 45.76 * 0.99);
		assertEquals(450 / (metres * 3272), map.getMapScale(), scale * 1e-9);
		// Main.useGIS is static, shared with every Main, and is set back before the assert; with
		// it off, setMapSize(100, 100) leaves the map at 750 wide.
		Main.useGIS = false;
		run.getMain().setMapSize(100, 100);
		Main.useGIS = true;
		assertEquals(750, map.getWidth());
	}

	@Test
	void anEventErrorIsReportedAndEndsTheRun() throws Exception {
		Manager broken = Launcher.run(Path.of("src/test/resources/error.json"));
		assertTrue(broken.getError().getMessage().contains("Broken"));
		// The run stopped at day 59 instead of going on.
		assertEquals(59, broken.getMain().time(), 1e-9);
		// The events table holds a single row when the run ends.
		assertEquals(1, ((CustomStatisticsTable) broken.getKept("i18n-StatisticsNames_Events_Table")).values.size());
		// With no locations the map shows the whole world.
		assertEquals(0, broken.getMain().getGISMap().getCenterLatitude());
	}
}
