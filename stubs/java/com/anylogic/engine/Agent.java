// Stand-in for the engine's agent: owner and engine, parameters, create/start life, timeout callbacks,
// position on the map; nothing is drawn.
package com.anylogic.engine;

import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ShapeGISMap;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Agent {
	public static final int ALIGNMENT_LEFT = 0;
	public static final int ALIGNMENT_CENTER = 1;
	public static final int ALIGNMENT_RIGHT = 2;
	public static final TimeUnits DAY = TimeUnits.DAY;
	public static final TimeUnits MILLISECOND = TimeUnits.MILLISECOND;
	public static final EventTimeout.Mode EVENT_TIMEOUT_MODE_CYCLIC = EventTimeout.Mode.CYCLIC;
	public static final EventTimeout.Mode EVENT_TIMEOUT_MODE_ONCE = EventTimeout.Mode.ONCE;
	public static final EventTimeout.Mode EVENT_TIMEOUT_MODE_USER = EventTimeout.Mode.USER;
	public static final int LAYOUT_USER_DEFINED = 0;
	public static final int LINE_STYLE_SOLID = 0;
	public static final int SHAPE_DRAW_2D = 0;
	public static final int SHAPE_DRAW_2D3D = 1;

	private Engine engine;
	private Agent owner;
	private AgentList<?> population;
	private boolean parametersSet;
	private double latitude;
	private double longitude;
	private ExtRootModelAgent rootExtension;

	public Agent() {
	}

	public Agent(Engine engine, Agent owner, AgentList<?> population) {
		this.engine = engine;
		this.owner = owner;
		this.population = population;
	}

	/** What the host does for an agent built with the no-argument constructor. */
	public void setEngine_xjal(Engine engine, Agent owner) {
		this.engine = engine;
		this.owner = owner;
	}

	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> type) {
		return new HashMap<>();
	}

	public Map<String, IElementDescriptor> getElementDesciptors() {
		return null;
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}

	public void instantiateBaseStructure_xjal() {
	}

	public void onOwnerChanged_xjal() {
	}

	public void markParametersAreSet() {
		parametersSet = true;
	}

	public void setParametersToDefaultValues() {
	}

	/**
	 * Every name gives null here, and setParameter below changes nothing and returns false,
	 * whereas the engine looks up the named parameter of the agent.
	 */
	public <T> T getParameter(String name) {
		return null;
	}

	public boolean setParameter(String name, Object value, boolean callOnChange) {
		return false;
	}

	/**
	 * Always empty here, unlike the engine, which lists the agent's parameter names.
	 */
	public String[] getParameterNames() {
		return new String[0];
	}

	public void onChange() {
	}

	public void create() {
		if (!parametersSet) {
			setParametersToDefaultValues();
		}
		doCreate();
	}

	public void createAsEmbedded() {
		create();
	}

	public void start() {
		doStart();
		onStartup();
	}

	public void startAsEmbedded() {
		start();
	}

	public void doCreate() {
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void doFinish() {
	}

	public void onDestroy() {
	}

	public void setupPlainVariables_xjal() {
	}

	public void setupInitialConditions_xjal(Class<?> type) {
	}

	public Engine getEngine() {
		return engine;
	}

	public Agent getOwner() {
		return owner;
	}

	@SuppressWarnings("rawtypes")
	public AgentList getPopulation() {
		return population;
	}

	public Agent getRootAgent() {
		Agent a = this;
		while (a.owner != null) {
			a = a.owner;
		}
		return a;
	}

	@SuppressWarnings("unchecked")
	public <T> T ext(Class<T> type) {
		Agent root = getRootAgent();
		if (root.rootExtension == null) {
			root.rootExtension = new ExtRootModelAgent();
		}
		return (T) root.rootExtension;
	}

	public IExperimentHost getExperimentHost() {
		return engine.getExperimentHost();
	}

	public double time() {
		return engine.time();
	}

	public Date date() {
		return engine.date();
	}

	public double toModelTime(double value, TimeUnits units) {
		return engine.toModelTime(value, units);
	}

	public void traceln(String text) {
		System.out.println(text);
	}

	/**
	 * Throws with the message alone; the engine also throws a RuntimeException but puts the
	 * agent's full name before the message.
	 */
	public void error(String message) {
		throw new RuntimeException(message);
	}

	public EventTimeout.Mode getModeOf(EventTimeout e) {
		return EventTimeout.Mode.USER;
	}

	public double getFirstOccurrenceTime(EventTimeout e) {
		return time();
	}

	public double evaluateTimeoutOf(EventTimeout e) {
		return 0;
	}

	public void executeActionOf(EventTimeout e) {
	}

	public String getNameOf(EventTimeout e) {
		return null;
	}

	public String getNameOf(Agent a) {
		return null;
	}

	public String getNameOf(AgentList<?> list) {
		return null;
	}

	public List<Object> getEmbeddedObjects() {
		return new ArrayList<>();
	}

	public AgentAnimationSettings getAnimationSettingsOf(Agent a) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> list) {
		return null;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent a) {
		return false;
	}

	public boolean isLoggingToDB(EventOriginator e) {
		return false;
	}

	public boolean isLoggingToDB(LoggingType type) {
		return false;
	}

	public boolean isPublicPresentationDefined() {
		return false;
	}

	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return null;
	}

	public ShapeModelElementsGroup getModelElementsShape() {
		return null;
	}

	public Level[] getLevels() {
		return null;
	}

	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		return false;
	}

	public ShapeGISMap getGISMap() {
		return owner == null ? null : owner.getGISMap();
	}

	/**
	 * These space, steps, network, layout and environment setters ignore their arguments, while
	 * the engine uses them to set up the agent's space.
	 */
	public void setupSpace(ShapeGISMap map) {
	}

	public void setupSpace(double width, double height, double zHeight) {
	}

	public void disableSteps() {
	}

	public void setNetworkUserDefined() {
	}

	public void setLayoutType(int layout) {
	}

	public void setEnvironment(Agent environment) {
	}

	public void setLatLon(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public void jumpTo(double latitude, double longitude) {
		setLatLon(latitude, longitude);
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * Always empty here, whatever the distance, whereas the engine returns the agents within that
	 * distance.
	 */
	@SuppressWarnings("rawtypes")
	public List agentsInRange(double distance) {
		return new ArrayList<>();
	}

	public void removeFromFlowchart() {
	}

	public void removeUsdObjects() {
	}

	public void setDestroyed() {
	}
}
