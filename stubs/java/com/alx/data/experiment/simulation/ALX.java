// Stand-in for the host's facade that the model calls: the run's scenario, statistics, messages and manager.
package com.alx.data.experiment.simulation;

import com.alx.data.basic.product.Product;
import com.alx.data.no.period.TimePeriod;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.model.IInspectManager;
import com.alx.data.statistics.IContainer;
import com.alx.data.statistics.StatisticsCollector;
import com.alx.data.statistics.StatisticsSettings;
import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.Consumer;

public class ALX {
	private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("messages");
	private static IALXManager manager;
	private static ModelRun run;
	private static StatisticsCollector statistics;
	private static ExperimentData experimentData;
	private static IInspectManager inspectManager;
	private static Consumer<Throwable> errorHandler;
	private static Runnable timeStepHandler;
	private static TimePeriod currentPeriod;
	private static final List<Object> registered = new ArrayList<>();

	/** Binds the facade to one run; the host calls it before the run starts. */
	public static void bind(IALXManager manager, ModelRun run, StatisticsCollector statistics, Runnable timeStepHandler,
			Consumer<Throwable> errorHandler) {
		ALX.manager = manager;
		ALX.run = run;
		ALX.statistics = statistics;
		ALX.inspectManager = null;
		ALX.timeStepHandler = timeStepHandler;
		ALX.errorHandler = errorHandler;
		List<StatisticsSettings> settings = run.getScenario().getPersistables(true, StatisticsSettings.class);
		experimentData = new ExperimentData(settings.isEmpty() ? new StatisticsSettings() : settings.get(0));
		currentPeriod = null;
		registered.clear();
	}

	static IALXManager manager() {
		return manager;
	}

	public static Scenario getScenario() {
		return run.getScenario();
	}

	public static IContainer getStatisticsContainer() {
		return run.getStatisticsContainer();
	}

	public static ExperimentData getExperimentData() {
		return experimentData;
	}

	public static StatisticsCollector statistics() {
		return statistics;
	}

	public static void setInspectManager(IInspectManager inspectManager) {
		ALX.inspectManager = inspectManager;
	}

	public static IInspectManager inspectManager() {
		return inspectManager;
	}

	public static void setCurrentPeriod(TimePeriod period) {
		currentPeriod = period;
	}

	public static String currentPeriodName() {
		return currentPeriod == null ? "" : currentPeriod.getName();
	}

	public static String getLocalizedMessage(String key) {
		return MESSAGES.containsKey(key) ? MESSAGES.getString(key) : key;
	}

	/** A path leads from the source's location to the destination's. */
	public static boolean canDeliver(Agent source, IDestinationSim<?> destination, Product product) {
		return !((IFacility<?>) source).getLocation().getPaths(destination.getLocation(), false).isEmpty();
	}

	/** Keeps what the model hands the host for this run (a factory's production blocks). */
	public static void register(Object object) {
		registered.add(object);
	}

	public static List<Object> registered() {
		return registered;
	}

	public static void timeStep() {
		timeStepHandler.run();
	}

	public static void onError(Throwable error) {
		errorHandler.accept(error);
	}
}
