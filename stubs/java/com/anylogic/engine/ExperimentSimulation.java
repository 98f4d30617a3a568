// Stand-in for the engine's simulation experiment: builds the engine and the root agent and runs one run.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExperimentSimulation<ROOT extends Agent> {
	private final List<ExperimentExecutionListener> listeners = new ArrayList<>();
	private Engine engine;
	private String name;

	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> type) {
		return new HashMap<>();
	}

	public static void prepareBeforeExperimentStart_xjal(Class<?> type) {
	}

	/**
	 * This stub discards the arguments, whereas the engine's experiment keeps them and returns
	 * them from getCommandLineArguments.
	 */
	public void setCommandLineArguments_xjal(String[] args) {
	}

	public void addExecutionListener(ExperimentExecutionListener listener) {
		listeners.add(listener);
	}

	public Engine getEngine() {
		return engine;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}

	public Date toDate(int year, int month, int day, int hour, int minute, int second) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month, day, hour, minute, second);
		return c.getTime();
	}

	/** One run, as the host starts it: engine, root, parameters, create, start, the root presented, events, finish. */
	public void run_xjal(IExperimentHost host) {
		engine = new Engine();
		engine.setExperimentHost(host);
		setupEngine(engine);
		initDefaultRandomNumberGenerator(engine);
		ROOT root = createRoot(engine);
		root.setParametersToDefaultValues();
		setupRootParameters(root, false);
		root.markParametersAreSet();
		listeners.forEach(l -> l.onBeforeSimulationRun(root));
		Throwable error;
		try {
			root.create();
			root.start();
			host.setPresentable(root);
			error = engine.run();
		} catch (Throwable t) {
			error = t;
		}
		if (error != null) {
			onError(error);
			return;
		}
		root.doFinish();
		listeners.forEach(l -> l.onAfterSimulationRun(root));
	}

	public ROOT createRoot(Engine engine) {
		return null;
	}

	public void setupRootParameters(ROOT root, boolean callOnChangeActions) {
	}

	public void setupOmniverseParameters(ROOT root) {
	}

	public void setupEngine(Engine engine) {
	}

	public void initDefaultRandomNumberGenerator(Engine engine) {
	}

	public void setup(IExperimentHost host) {
	}

	public void onError(Throwable error) {
	}

	public void onDestroy_xjal() {
	}

	public Map<String, IElementDescriptor> getElementDesciptors() {
		return null;
	}

	public ShapeModelElementsGroup getModelElementsShape() {
		return null;
	}

	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return null;
	}

	public int getWindowWidth() {
		return 0;
	}

	public int getWindowHeight() {
		return 0;
	}

	public boolean isOmniverseEnabled() {
		return false;
	}

	public void prepareForOmniverse() {
	}

	public void startOmniverseConnector() {
	}
}
