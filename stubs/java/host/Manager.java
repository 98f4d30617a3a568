// Stand-in for the host's model manager: builds the model from the scenario, applies periods and events, keeps statistics.
package host;

import alx_lib_new.CustomStatisticsTable;
import alx_lib_new.IStatisticsAgent;
import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.facility.FactoryData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.facility.SiteData;
import com.alx.data.basic.location.Location;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.experiment.simulation.IALXManager;
import com.alx.data.experiment.simulation.ModelRun;
import com.alx.data.no.period.TimePeriod;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.event.Event;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.ProductionLineState;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.path.PathData;
import com.alx.data.statistics.StatisticsCollector;
import com.alx.data.statistics.StatisticsContainer;
import com.anylogic.engine.Agent;
import zalmeno.Customer;
import zalmeno.DC;
import zalmeno.Factory;
import zalmeno.Main;
import zalmeno.PointOnMap;
import zalmeno.Supplier;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Manager implements IALXManager {
	private final ModelRun run;
	private final StatisticsContainer container;
	private final StatisticsCollector statistics;
	private final Map<String, IStatisticsAgent> kept = new LinkedHashMap<>();
	private final Map<Location, PointOnMap> points = new LinkedHashMap<>();
	private final Map<String, IFacility<?>> sites = new LinkedHashMap<>();
	private Main main;
	private int timeSteps;
	private Throwable error;

	public Manager(ModelRun run) {
		this.run = run;
		this.container = (StatisticsContainer) run.getStatisticsContainer();
		this.statistics = new StatisticsCollector(container);
		ALX.bind(this, run, statistics, () -> timeSteps++, this::onError);
	}

	@Override
	public void init(Agent root, Object parameters) {
		main = (Main) root;
		Scenario scenario = run.getScenario();
		ALX.setInspectManager(main.inspect);
		container.setClock(main::time);
		for (Location location : scenario.getPersistables(true, Location.class)) {
			points.put(location, main.add_locations(location));
		}
		for (PathData path : scenario.getPersistables(true, PathData.class)) {
			points.get(path.getFrom()).addPath(path, points.get(path.getTo()));
		}
		for (TimePeriod period : scenario.getPersistables(true, TimePeriod.class)) {
			// A period that has begun is current when the sites open.
			if (modelTime(period.getStart()) <= main.time() && main.time() < modelTime(period.getEnd())) {
				periodStart(period);
			}
			main.create_PeriodStart_absoluteTime_xjal(modelTime(period.getStart()), period);
			main.create_PeriodEnd_absoluteTime_xjal(modelTime(period.getEnd()), period);
		}
		buildSites(scenario);
		for (Event event : scenario.getPersistables(true, Event.class)) {
			main.create_ALXEvent_absoluteTime_xjal(modelTime(event.getDate()), event);
		}
		main.updateGIS();
	}

	/** Each site: made with the no-argument constructor, given its data, engine and owner, then created, initialised and started; then its initial state. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void buildSites(Scenario scenario) {
		Map<ISourceData, ISourceSim<?>> sources = new LinkedHashMap<>();
		Map<IDestinationData, IDestinationSim<?>> destinations = new LinkedHashMap<>();
		for (FacilityData data : scenario.getPersistables(true, FacilityData.class)) {
			IFacility site = data instanceof CustomerData ? new Customer() : data instanceof FactoryData ? new Factory()
					: data instanceof SiteData ? new DC() : new Supplier();
			site.setData(data);
			((Agent) site).setEngine_xjal(main.getEngine(), main);
			((Agent) site).instantiateBaseStructure_xjal();
			points.get(data.getLocation()).add(site);
			sites.put(data.getName(), site);
			if (data instanceof ISourceData s) {
				sources.put(s, (ISourceSim<?>) site);
			}
			if (data instanceof IDestinationData d) {
				destinations.put(d, (IDestinationSim<?>) site);
			}
		}
		for (IFacility site : sites.values()) {
			((Agent) site).create();
			site.init(site.getData(), scenario, sources, destinations);
			((Agent) site).start();
		}
		// Once every site runs; a site that orders at once (a DC short of stock) finds the sources listed before it open.
		for (IFacility site : sites.values()) {
			setState(site, site.getData().getInitialState());
		}
	}

	private static void setState(IFacility<?> site, SiteState state) {
		if (site instanceof Customer c) {
			c.setState(state);
		} else if (site instanceof Factory f) {
			f.setState(state);
		} else if (site instanceof DC d) {
			d.setState(state);
		} else {
			((Supplier) site).setState(state);
		}
	}

	public IFacility<?> getSite(String name) {
		return sites.get(name);
	}

	private double modelTime(java.util.Date date) {
		return main.getEngine().toModelTime(date);
	}

	@Override
	public void register(IStatisticsAgent statisticsAgent) {
		kept.putIfAbsent(statisticsAgent.getName(), statisticsAgent);
		if (statisticsAgent instanceof CustomStatisticsTable table) {
			statistics.addTable(table);
		}
	}

	@Override
	public void periodStart(TimePeriod period) {
		ALX.setCurrentPeriod(period);
	}

	@Override
	public void periodEnd(TimePeriod period) {
		if (ALX.currentPeriodName().equals(period.getName())) {
			ALX.setCurrentPeriod(null);
		}
	}

	@Override
	public void triggerEvent(Event event) {
		IFacility<?> site = sites.get(event.getTarget());
		if (site == null) {
			throw new IllegalArgumentException("event " + event.getName() + ": no site named " + event.getTarget());
		}
		switch (event.getAction()) {
			case "setState" -> setState(site, SiteState.valueOf(event.getValue()));
			case "applyDemandCoefficient" -> ((Customer) site).applyDemandCoefficient(Double.parseDouble(event.getValue()));
			case "setProductionState" -> ((Factory) site).setProductionState(event.getProduct(),
					ProductionLineState.valueOf(event.getValue()), event.isSuspendCurrentOrders());
			default -> throw new IllegalArgumentException("event " + event.getName() + ": unknown action " + event.getAction());
		}
	}

	private void onError(Throwable e) {
		error = e;
		System.err.println("Model error at time " + main.time() + ": " + e);
		e.printStackTrace();
	}

	public Main getMain() {
		return main;
	}

	public Map<Location, PointOnMap> getPoints() {
		return points;
	}

	public IStatisticsAgent getKept(String name) {
		return kept.get(name);
	}

	public StatisticsContainer getContainer() {
		return container;
	}

	public int getTimeSteps() {
		return timeSteps;
	}

	public Throwable getError() {
		return error;
	}

	/** What the model recorded: each kept table and statistic, then the site figures the statistics service derived. */
	public void print(PrintStream out) {
		out.println("Run ended at " + main.date() + " after " + timeSteps + " time steps");
		for (IStatisticsAgent agent : kept.values()) {
			out.println((agent instanceof CustomStatisticsTable ? "Table " : "Statistic ") + ALX.getLocalizedMessage(agent.getName()));
			agent.report().forEach(out::println);
		}
		for (String name : container.names()) {
			if (!kept.containsKey(name) && !name.endsWith(StatisticsContainer.TOTAL)) {
				Map<Map<String, String>, Double> totals = container.totals(name + StatisticsContainer.TOTAL);
				out.println("Site figure " + ALX.getLocalizedMessage(name));
				container.totals(name).forEach((keys, value) -> out.println("  " + keys + " = "
						+ (totals.isEmpty() ? value : value / totals.get(keys))));
			}
		}
	}
}
