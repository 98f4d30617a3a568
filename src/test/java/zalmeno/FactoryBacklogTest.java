package zalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import alx_lib_new.CustomStatisticsTable;
import host.Launcher;
import host.Manager;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Orders that wait in a factory's backlog leave it once they may. */
class FactoryBacklogTest {
	static Manager run;

	@BeforeAll
	static void runTheYear() throws Exception {
		run = Launcher.run(Path.of("src/test/resources/backlog.json"));
		assertNull(run.getError());
	}

	/** Product, start and end of each production run of the factory. */
	static List<List<Object>> schedule(String factory) {
		return ((CustomStatisticsTable) run.getKept("i18n-StatisticsNames_ProductionOrdersScheduleTable")).values.stream()
				.filter(r -> r[0].equals(factory)).map(r -> List.of(r[2], r[3], r[4])).toList();
	}

	@Test
	void aComponentOrderPassesWhenTheHigherOrderNeedsMoreThanIsLeft() {
		// Crate needs 200 planks and 140 are left: the plank order behind it goes first.
		assertEquals(List.of(List.of("Plank", 0.0, 2.0), List.of("Crate", 2.0, 4.0)), schedule("Joinery"));
		assertEquals(0, ((Factory) run.getSite("Joinery")).productionBacklog.orders().size());
	}

	@Test
	void anOrderQueuedDuringABreakStartsWhenTheLineWorksAgain() {
		assertEquals(List.of(List.of("Nut", 0.0, 2.0), List.of("Nut", 3.0, 5.0)), schedule("Press shop"));
		assertEquals(0, ((Factory) run.getSite("Press shop")).productionBacklog.orders().size());
	}
}
