/*
 * Drives the inspection panel of a finished sample run through simulated clicks and checks what it
 * shows. Before each test a fresh run is made, and its Manager hands out the main agent, the sites
 * by name and the statistics container. Expected figures are read back from that container and put
 * through the same formatter as the panel text, so they follow the scenario data instead of being
 * fixed here. A panel background's x of -12.5 is read as shown and 50000 as hidden.
 */
package zalmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alx.data.simulation.model.SiteState;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.gui.ExperimentHost;
import host.Launcher;
import host.Manager;
import java.nio.file.Path;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Clicks on the sample scenario's sites once its year has run; events due at the end time run after each click. */
class InspectTest {
	/**
	 * Replaced before every test by runTheSample, so selections made in one test start over in the
	 * next.
	 */
	Manager run;
	Inspect inspect;

	@BeforeEach
	void runTheSample() throws Exception {
		run = Launcher.run(Path.of("stubs/scenarios/sample.json"));
		// Stops at setup if the run reported an error, so the tests fail here rather than later on
		// the panel.
		assertNull(run.getError());
		inspect = run.getMain().inspect;
	}

	<T> T site(String name) {
		// Unchecked: the caller's variable picks T, so a site of another type fails with
		// ClassCastException at the caller's assignment, not on this line.
		return (T) run.getSite(name);
	}

	void runDueEvents() {
		// A click may only schedule its work; running the engine again lets that work happen
		// before the asserts read the panel.
		run.getMain().getEngine().run();
	}

	double total(String statistic, String site) {
		// Looks up the total whose one key is OBJECT set to the site; a missing entry gives null,
		// and unboxing it into the double return throws NullPointerException.
		return run.getContainer().totals(statistic).get(Map.of("OBJECT", site));
	}

	@Test
	void clickingASiteShowsItsPanelWithItsFigures() {
		Customer cafe = site("Cafe");
		cafe.iconGroupNormal.onClick(0, 0);
		runDueEvents();
		assertFalse(cafe.iconGroupNormal.isVisible());
		assertTrue(cafe.iconGroupActive.isVisible());
		assertEquals(-12.5, inspect.customerBackground.getX());
		assertEquals("Cafe", inspect.customerName.getText());
		assertEquals("(Customer)", inspect.customerType.getText());
		// The expected text sends the same container total through UserAwareFormatters, so it
		// matches whatever figure the panel shows for this scenario.
		assertEquals("Revenue: " + UserAwareFormatters.format(total("i18n-StatisticsNames_RevenueFromCustomer", "Cafe")) + " USD",
				inspect.customerStatistic1.getText());
		assertEquals("Demand generated: " + UserAwareFormatters.format(total("i18n-StatisticsNames_DemandGeneratedProductsByCustomer", "Cafe")) + " pcs",
				inspect.customerStatistic2.getText());
		assertEquals("ELT service level: 1 ratio", inspect.customerStatistic4.getText());
		// The inspect event stays active while a panel is open; the next test sees it go inactive
		// once the selection is cleared.
		assertTrue(inspect.event.isActive());

		DC dc = site("Dijon distribution centre");
		// Clicking the DC while Cafe is selected switches the selection; the next test checks what
		// happens to the first site.
		dc.iconGroupNormal.onClick(0, 0);
		runDueEvents();
		// The 25-character name is cut to its first 22 characters plus "...", which keeps the text
		// at 25.
		assertEquals("Dijon distribution cen...", inspect.dcName.getText());
		assertEquals("Total costs: " + UserAwareFormatters.format(total("i18n-StatisticsNames_TotalCosts", "Dijon distribution centre")) + " USD",
				inspect.dcStatistic1.getText());
		assertEquals("Alpha service level: Not collected", inspect.dcStatistic4.getText());
		// Each trip to Cafe costs the DC 35.
		assertTrue(run.getContainer().records("i18n-StatisticsNames_TotalCosts").stream().anyMatch(r -> r.value() == 35 && r.keys().get("OBJECT").equals("Dijon distribution centre")));
	}

	@Test
	void switchingRestoresTheFirstSiteAndClickingAgainHidesThePanel() {
		Customer cafe = site("Cafe");
		Supplier mill = site("Mill");
		// Selecting Mill while Cafe is still selected must put Cafe's icons and panel back as they
		// were before its click.
		cafe.iconGroupNormal.onClick(0, 0);
		mill.iconGroupNormal.onClick(0, 0);
		assertTrue(cafe.iconGroupNormal.isVisible());
		assertFalse(cafe.iconGroupActive.isVisible());
		assertEquals(50000, inspect.customerBackground.getX());
		assertEquals(-12.5, inspect.supplierBackground.getX());

		// Clicking the selected site's active icon clears the selection: the panel leaves and the
		// event stops.
		mill.iconGroupActive.onClick(0, 0);
		assertEquals(50000, inspect.supplierBackground.getX());
		assertFalse(inspect.event.isActive());

		mill.iconGroupNormal.onClick(0, 0);
		// Closing the selected site also hides its panel and active icon, with no further click.
		mill.setState(SiteState.Closed);
		assertEquals(50000, inspect.supplierBackground.getX());
		assertFalse(mill.iconGroupActive.isVisible());
	}

	@Test
	void showAnimationNavigatesToTheSiteAndBackToMapReturns() {
		Factory bakery = site("Bakery");
		ExperimentHost host = (ExperimentHost) run.getMain().getExperimentHost();
		// Before any click the host presents the main agent, which holds the map.
		assertSame(run.getMain(), host.getPresentable());
		// The header with the way back to the map shows.
		assertTrue(bakery.headerGroup.isVisible() && bakery.roundRectangle2.isVisible());
		bakery.iconGroupNormal.onClick(0, 0);
		// Show animation opens the selected site's own view in the host.
		inspect.showAnimationButton.onClick(0, 0);
		assertSame(bakery, host.getPresentable());
		assertTrue(host.isZoomAndPanningEnabled());
		// roundRectangle2 in the site's header is the way back; it returns the host to the main
		// agent with zoom and panning off.
		bakery.roundRectangle2.onClick(0, 0);
		assertSame(run.getMain(), host.getPresentable());
		assertFalse(host.isZoomAndPanningEnabled());
	}
}
