package zalmeno;

import alx_lib_new.SourcePath;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.facility.SiteData;
import com.alx.data.basic.facility.SupplierData;
import com.alx.data.basic.location.Location;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.path.PathData;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExtRootModelAgent;
import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PointOnMap extends Agent implements ILocationSim {
	public Location location;

	/**
	 * Set `value` to the parameter `location`.
	 *
	 * @param value  to assign to the parameter
	 */
	public
	void set_location(Location value) {
		// Compares references, not equals(). Assigning the same object returns without running any
		// hook, but an equal yet distinct Location still counts as a change.
		if (value == this.location) return;

		Location oldValue = this.location;
		this.location = value;
		// The hook gets the previous value, and it runs before the general onChange().
		onChange_location_xjal(oldValue);
		onChange();
	}

	/**
	 * Calls the custom logic associated with the onChange event of the parameter
	 * `location`.
	 */
	protected
	void onChange_location() {
		// invoke regular callbacks
		onChange_location_xjal(location);
	}

	/**
	 * Custom logic hook of the parameter `location`.
	 * To set the value of the parameter `location`, please use set_location(value) method.
	 */
	@AnyLogicInternalCodegenAPI
	protected
	void onChange_location_xjal(Location oldValue) {
	}

	/**
	 * The default value of the parameter `location`.
	 */
	@AnyLogicInternalCodegenAPI
	public
	Location _location_DefaultValue_xjal() {
		// Null is the default, so onStartup() with GIS and toString() both need
		// location to be assigned first.
		return null;
	}

	/**
	 * Sets the agent's parameters to their default values.
	 */
	@Override
	public
	void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		// This assigns the field directly, so neither onChange_location_xjal nor onChange() runs.
		this.location = _location_DefaultValue_xjal();
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	@Override
	public
	boolean setParameter(String variableName, Object value, boolean callCustomLogic) {
		switch(variableName) {
			case "location":
				// When callCustomLogic is false, the value is stored directly. The identity check,
				// the hook and onChange() are all skipped.
				if (callCustomLogic) {
					set_location((Location) value);
				} else {
					location = (Location) value;
				}
				return true;
		}
		// Only "location" is handled here. Every other name goes to Agent.
		return super.setParameter(variableName, value, callCustomLogic);
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 * @param <T>
	 */
	@SuppressWarnings("unchecked")
	@Override
	public
	<T> T getParameter(String variableName) {
		switch(variableName) {
			case "location":
				return (T)(location);
		}
		return super.getParameter(variableName);
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	@Override
	public
	String[] getParameterNames() {
		// The array is static, so it is built on the first call and shared by all PointOnMap
		// instances. The super names come first and "location" is appended last.
		if (parameterNames == null) {
			List<String> names = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			names.add("location");
			parameterNames = names.toArray(new String[names.size()]);
		}
		return parameterNames;
	}

	/** <b>WARNING:</b> this field is intended for Anylogic internal usage. It may be removed or
	 *  renamed in future AnyLogic versions. So, avoid using it in code. */
	@AnyLogicInternalCodegenAPI
	private static String[] parameterNames;

	/**
	 * The facility is classified by its own getData(). It may land in several lists if its data
	 * matches more than one type, or in none. It is bound to this point even when nothing matches.
	 */
	public void add(final IFacility<?> facility){

		FacilityData data = facility.getData();
		
		// Before doCreate() has run setupPlainVariablesPointOnMap(), the three lists are null, and
		// adding to them throws a NullPointerException.
		facility.setLocation(this);

		if (data instanceof CustomerData){
			customers.add(facility);
		}
		if (data instanceof SiteData){
			sites.add(facility);
		}
		if (data instanceof SupplierData){
			suppliers.add(facility);
		}

	}
	
	/**
	 * This creates a SourcePath with this point as origin and indexes it by destination. A
	 * destination can hold several paths, kept in insertion order.
	 */
	public ISourcePath addPath(final PathData pathData, ILocationSim destination){
		final SourcePath path = add_paths(pathData, this, destination);
		
		// The lookup uses the destination's equals/hashCode. Map keys keep their first-insertion
		// order because this is a LinkedHashMap.
		List<ISourcePath> destinationPaths = pathMap.get(destination);
		if(destinationPaths == null) {
			destinationPaths = new ArrayList<>();
			pathMap.put(destination, destinationPaths);
		}
		destinationPaths.add(path);
		return path;
	}
	
	public List<ISourcePath> getPaths(ILocationSim destination, boolean forceMilkRuns){
		// This returns the live list stored in pathMap, so edits by the caller change the index.
		// For an unknown destination it returns a fresh empty list that is not stored, so adding
		// to it registers nothing.
		return pathMap.getOrDefault(destination, new ArrayList<>());
	}

	public LinkedHashMap<ILocationSim, List<ISourcePath>> pathMap = new LinkedHashMap<>();
	public ArrayList<SourcePath> activePaths = new ArrayList<SourcePath>();
	
	/**
	 * This copies the whole paths population, including paths created by add_paths() without an
	 * entry in pathMap. Changing the returned list does not touch the population.
	 */
	public List<ISourcePath> getPaths() {
		List<ISourcePath> allPaths = new ArrayList<>();
		for(SourcePath path: paths) {
			allPaths.add(path);
		}
		return allPaths;
	}
	
	private List<IFacility> sites;
	private List<IFacility> customers;
	private List<IFacility> suppliers;
	
	/**
	 * The result lists customers, then sites, then suppliers. A facility held in two lists appears
	 * twice.
	 */
	public List<IFacility> getFacilities(){
		List<IFacility> allFacilities = new ArrayList<>();
		allFacilities.addAll(customers);
		allFacilities.addAll(sites);
		allFacilities.addAll(suppliers);
		return allFacilities;
	}
	
		/**
		 * Unlike add(facility), this classifies by the data argument and ignores
		 * facility.getData().
		 */
		public void add(final IFacility<?> facility, FacilityData data){

		facility.setLocation(this);

		if (data instanceof CustomerData){
			customers.add(facility);
		}
		if (data instanceof SiteData){
			sites.add(facility);
		}
		if (data instanceof SupplierData){
			suppliers.add(facility);
		}

	}
	
	public Location getLocation() {
		return this.location;
	}

	@SuppressWarnings("rawtypes")
	private double datasetUpdateTime(){return time();}

	/**
	 * This population of SourcePath agents has presentation turned off.
	 */
	public class _paths_Population extends AgentArrayList<alx_lib_new.SourcePath> {

	    /** <b>WARNING:</b> this constant is intended for Anylogic internal usage. It may be removed or
	    *  renamed in future AnyLogic versions. So, avoid using it in code. */
	    @AnyLogicInternalCodegenAPI
	    private static final long serialVersionUID = -6905564322854511031L;

	    _paths_Population(final Agent owner) {
	        super(owner);
	    }

	    /**
	    * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	    * renamed in future AnyLogic versions. So, avoid using it in client code.
	    */
	    @AnyLogicInternalCodegenAPI
	    @Override
	    public
	    alx_lib_new.SourcePath instantiateAgent(final int _inx_) {
	        return instantiate_paths_xjal(_inx_);
	    }

	    /**
	    * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	    * renamed in future AnyLogic versions. So, avoid using it in client code.
	    */
	    @AnyLogicInternalCodegenAPI
	    @Override
	    public
	    void callSetupParameters(alx_lib_new.SourcePath agent, int index, TableInput tableInput) {
	        setupParametersPaths(agent, index, tableInput);
	    }

	    /**
	    * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	    * renamed in future AnyLogic versions. So, avoid using it in client code.
	    */
	    @AnyLogicInternalCodegenAPI
	    @Override
	    public
	    void callCreate(alx_lib_new.SourcePath agent, int index, TableInput tableInput) {
	        // The pre-create hook must run before create(), while the agent is still uncreated.
	        doBeforeCreatePaths(agent, index, tableInput);
	        agent.create();
	    }

	    /**
	    * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	    * renamed in future AnyLogic versions. So, avoid using it in client code.
	    */
	    @AnyLogicInternalCodegenAPI
	    public boolean isPresentationEnabled() {
	        return false;
	    }

	}

	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "alx_lib_new.SourcePath")
	public _paths_Population paths = new _paths_Population(this);

	/**
	 * <p>
	 * Returns the header of given population list, used for rendering proper population header in Experiment view.
	 * 
	 * @param populationList
	 * @return String population name
	 */
	@Override
	public java.lang.String getNameOf(AgentList<?> populationList) {
		if (populationList == paths) return "paths"; 
		return super.getNameOf(populationList);
	}

	/**
	 * <p>
	 * Returns the animation settings for the specified population.
	 */
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> populationList) {
		return super.getAnimationSettingsOf( populationList );
	}

	/**
	 * <p>
	 * Returns element of population `paths` with specified index
	 * @param index index of agent in population
	 * @return {@link alx_lib_new.SourcePath}
	 */
	public alx_lib_new.SourcePath paths(int index) {
		return paths.get(index);
	}

	/**
	 * <p>
	 * Dynamically adds SourcePath agent to the population `paths`
	 */
	public alx_lib_new.SourcePath add_paths() {
		// The index equals the current size, so the new agent goes at the end.
		// instantiate_paths_xjal already adds it to the population before its parameters are set.
		int inx = paths.size();

		final alx_lib_new.SourcePath pp = instantiate_paths_xjal(inx);

		paths.callSetupParameters(pp, inx);
		paths.callCreate(pp, inx);
		pp.start(); // calling Agent::start() explicitly

		return pp;
	}

	
	/**
	* <p>
	* Dynamically adds SourcePath agent to the population `paths` and set its parameters
	* 
	* @param data - parameter
	* @param from - parameter
	* @param to - parameter
	* 
	* <p> The population `paths` is a collection of alx_lib_new.SourcePath objects
	* 
	* @see PathData
	* @see alx_lib_new.SourcePath
	* @see _paths_Population
	*/
	public
	alx_lib_new.SourcePath add_paths(PathData data, ILocationSim from, ILocationSim to) {
		final int inx = paths.size();

		final alx_lib_new.SourcePath pp = instantiate_paths_xjal(inx);

		// With parameters marked as set, the fields are assigned directly. Defaults are not
		// applied, no SourcePath set_ hooks run, and callSetupParameters is deliberately skipped.
		pp.markParametersAreSet(); // not calling set_ functions
		pp.data = data;
		pp.from = from;
		pp.to = to;

		paths.callCreate(pp, inx);
		pp.start(); // calling Agent::start() explicitly

		return pp;
	}

	/**
	 * <p>
	 * Dynamically removes SourcePath agent from the population `paths`
	 * @param value 
	 * @return true if the agent was removed, otherwise false
	 */
	public boolean remove_paths(alx_lib_new.SourcePath value) {
		// If the agent is not in the population, this returns false and nothing is torn down.
		// Entries in pathMap and activePaths are left as they are.
		if (!paths._remove(value))
			return false;

		value.removeFromFlowchart();
		value.setDestroyed();
		value.removeUsdObjects();
		return true;
	}

	/**
	* <p>
	* Instantiates SourcePath agent with specified index.
	* @param index 
	*/
	protected
	alx_lib_new.SourcePath instantiate_paths_xjal(int index) {
		// Every path is an anonymous subclass with database logging switched off.
		final alx_lib_new.SourcePath agent = new alx_lib_new.SourcePath(getEngine(), this, paths) {
			/**
			* <b>WARNING:</b> this constant is intended for Anylogic internal usage. It may be removed or
			* renamed in future AnyLogic versions. So, avoid using it in code. */
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6905564322854511031L;
			/**
			* <b>WARNING:</b> to enable database logging please use autogenerated top level Experiment
			*/
			@AnyLogicInternalCodegenAPI
			public
			boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}
		};
		// Note: agent creation is done explicitly by callCreate(agent, index);
		paths._add(agent);
		return agent;
	}

	/**
	 * <p>
	 * Setups parameters of SourcePath agent
	 * <p>
	 * @param agent 
	 * @param inx 
	 * @param tableInput 
	 *
	 */
	private
	void setupParametersPaths(alx_lib_new.SourcePath agent, int inx, TableInput tableInput) {
		agent.data = agent._data_DefaultValue_xjal();
		agent.from = agent._from_DefaultValue_xjal();
		agent.to = agent._to_DefaultValue_xjal();
	}

	/**
	* <p>
	* Do something before create SourcePath agent
	* <p>
	* @param agent 
	* @param inx 
	* @param tableInput 
	*
	*/
	@AnyLogicInternalCodegenAPI
	private
	void doBeforeCreatePaths(alx_lib_new.SourcePath agent, int inx, TableInput tableInput) {
	}

	///////////////////////////////////////////
	// animation
	///////////////////////////////////////////

	/** <b>WARNING:</b> this constant is intended for Anylogic internal usage. It may be removed or
	*  renamed in future AnyLogic versions. So, avoid using it in code. */
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings pathsAnimationSettings = new AgentAnimationSettings(1000, 1000000000);

	/**
	* <p>
	* Returns the header of this agent, used for rendering proper agent header in Experiment view.
	*/
	@Override
	public
	java.lang.String getNameOf(Agent agent) {
		return super.getNameOf(agent);
	}

	/**
	* <p>
	* Returns the animation settings for the specified agent. If the same settings are to be used for all agents of a given type, it is better to override getAnimationSettingsOf(AgentList<?> populationList) instead.
	*/
	@Override
	public
	AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
		return super.getAnimationSettingsOf(agent);
	}

	/** <b>WARNING:</b> this constant is intended for Anylogic internal usage. It may be removed or
	*  renamed in future AnyLogic versions. So, avoid using it in code. */
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	/** <b>WARNING:</b> this field is intended for Anylogic internal usage. It may be removed or
	*  renamed in future AnyLogic versions. So, avoid using it in code. */
	@AnyLogicInternalCodegenAPI
	private static java.util.Map<String, IElementDescriptor> elementDescriptors = createElementDescriptors(PointOnMap.class);

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	@AnyLogicInternalCodegenAPI
	public
	java.util.Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDescriptors;
	}

	/**
	 * <b>WARNING:</b> this field is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1500, 900);

	/** <b>WARNING:</b> this constant is intended for Anylogic internal usage. It may be removed or
	*  renamed in future AnyLogic versions. So, avoid using it in code. */
	@AnyLogicInternalCodegenAPI
	protected static final int _oval = 1;

	/** <b>WARNING:</b> this field is intended for Anylogic internal usage. It may be removed or
	*  renamed in future AnyLogic versions. So, avoid using it in code. */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 2;

	protected
	ShapeOval oval;

	protected
	Level level;

	private
	Level[] levels;

	protected
	ShapeTopLevelPresentationGroup presentation;

	protected
	ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6905564323911738547L;

	/**
	 * <p>
	 * Returns the collection of viewareas defined for the agent.
	 * @param viewAreas map object that will be filled with the viewareas defined for the agent, may be null
	 * @return integer value of defined viewareas
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public
	int getViewAreas(java.util.Map<java.lang.String, ViewArea> viewAreas) {
		// viewAreas may be null. The count, own view area plus the inherited ones, is returned
		// either way.
		if (null != viewAreas) {
			viewAreas.put("_origin_VA", _origin_VA);
		}
		return 1 + super.getViewAreas( viewAreas );
	}

	/**
	 * <p>
	 * Tests whether this agent defines public presentation.
	 */
	@AnyLogicInternalCodegenAPI
	public
	boolean isPublicPresentationDefined() {
		return true;
	}

	/**
	 * <p>
	 * Tests whether the embedded object is visible on the current agent presentation. 
	 * @param agent embedded agent object
	 * @return true if presentation of another agent is visible on the presentation of current agent, otherwise false 
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public
	boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	/**
	* <p>
	* Initializes the level shapes of this agent presentation.
	*/
	@AnyLogicInternalCodegenAPI
	private
	void initializeLevel() {
		// oval must already exist, because createPersistentElementsBP0() builds it. Otherwise a
		// null element would be added.
		level.addAll(
			new LevelElement[] {oval}
		);
	}

	/**
	 * <p>
	 * Returns the levels of the agent.
	 */
	public
	Level[] getLevels() {
		return levels;
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 *  <p>
	 * creates part of presentation elements
	 */
	@AnyLogicInternalCodegenAPI
	private
	void createPersistentElementsBP0() {
		// Creating level shapes
		oval = new ShapeOval(SHAPE_DRAW_2D,true,0,0,0,0, ColorConstants.black, ColorConstants.white, 5.0, 5.0, 10.0, 1.0, LINE_STYLE_SOLID);
		// The oval is created but hidden, so the level has no visible shape by default.
		oval.setVisible(false);
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 *  <p>
	 * creates part of presentation elements
	 */
	@AnyLogicInternalCodegenAPI
	private
	void createPersistentElementsAP0() {
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 *  <p>
	 * creates part of presentation elements
	 */
	@AnyLogicInternalCodegenAPI
	private
	void createPersistentElementsBS0() {
	}

	/**
	 * <p>
	 * Creates the agent's presentation shape
	 */
	private
	void instantiatePersistentElements() {
		// level is created before the oval and before initializeLevel(), which fills it during
		// doCreate().
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		levels = new Level[] {level};

		createPersistentElementsBP0();
	}

	/**
	* <p>
	* Returns the top level presentation group of this agent
	*/
	@AnyLogicInternalCodegenAPI
	public
	ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	/**
	* <p>
	* Returns model elements icon presentation
	*/
	@AnyLogicInternalCodegenAPI
	public
	ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	/**
	 * <b>WARNING:</b> this constructor is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	public PointOnMap(Engine engine_, Agent owner_, AgentList<? extends PointOnMap> ownerPopulation_) {
		// Only this constructor builds the presentation structure. The no-argument and Location
		// constructors do not.
		super(engine_, owner_, ownerPopulation_);
		instantiateBaseStructureThis();
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public
	void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences();
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public
	void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();
	}

	/**
	* <p>
	* Method instantiating different structures of the agent (e.g. inner populations)
	*/
	@AnyLogicInternalCodegenAPI
	private
	void instantiateBaseStructureThis() {
		instantiatePersistentElements();

		setupReferences();
	}

	/**
	* Setups references of the agent
	*/
	@AnyLogicInternalCodegenAPI
	private
	void setupReferences() {
	}

	/**
	 * Neither the level nor the presentation structure is built here.
	 */
	public PointOnMap() {
	}

	/**
	 * @param location  param
	 */
	public PointOnMap(Location location) {
		// Marks parameters as set, then stores location directly without set_location, so no
		// change hook runs.
		markParametersAreSet();

		this.location = location;
	}

	/**
	 * <p>
	 * Creates populations of the agent
	 */
	@AnyLogicInternalCodegenAPI
	private
	void instantiatePopulations() {
	}

	/**
	* <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	* renamed in future AnyLogic versions. So, avoid using it in client code.
	*/
	@AnyLogicInternalCodegenAPI
	@Override
	public
	void doCreate() {
		super.doCreate();

		instantiatePopulations();
		// The three facility lists are replaced by new empty ones here. Facilities added before
		// creation are dropped.
		setupPlainVariablesPointOnMap(); // set simple variables
		Map<String, Set<?>> usdMapping = getRootAgent().
					ext(ExtRootModelAgent.class)
					.getCustomObject("UsdCollections", () -> new LinkedHashMap<String, Set<?>>());

		createPersistentElementsAP0();

		initializeLevel();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(
			this,
			true,
			0, 0, 0, 0,
			new Object[] {
				level
			}
		);

		instantiatePopulations();

		icon = new ShapeModelElementsGroup(
			this,
			(ModelElementDescriptorUtils[]) getElementProperty("zalmeno.PointOnMap.icon", "modelElementDescriptors")
			, new Object[] {
}
		);
		icon.setIconOffsets(0, 0);

		double width = 500;
		double height = 500;
		double depth = 0;

		// The space is 500 by 500 with zero depth, matching the width and height above.
		setupSpace(width, height, depth);

		disableSteps();
		setNetworkUserDefined();
		setLayoutType(Agent.LAYOUT_USER_DEFINED);

		// Populate Paths;
		for (int i = 0; i < paths.size(); i++) {
			final alx_lib_new.SourcePath pp = paths.get(i);
			setupParametersPaths(pp, i, null);
			doBeforeCreatePaths(pp, i, null);
			pp.createAsEmbedded();
		}

		// Call custom logic for initial conditions, if any
		setupInitialConditions_xjal(zalmeno.PointOnMap.class);

		createPersistentElementsBS0();
	}

	/**
	* <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	* renamed in future AnyLogic versions. So, avoid using it in client code.
	*/
	@AnyLogicInternalCodegenAPI
	@Override
	public
	void doStart() {
		super.doStart();

		// Start all embedded objects
		for(Agent item: paths)
			item.startAsEmbedded();

	}

	/**
	 * <p>
	 *  Called once before the simulation starts, and each time the simulation is reset.
	 * @see Agent#onStartup()
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public
	void onStartup() {
		super.onStartup();
		// With GIS on, location must not be null, or this throws a NullPointerException.
		if (Main.useGIS)
			setLatLon(location.getLatitude(),location.getLongitude());
	}

	/**
	* <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	* renamed in future AnyLogic versions. So, avoid using it in client code.
	*/
	@AnyLogicInternalCodegenAPI
	public
	void setupPlainVariables_xjal() {
		setupPlainVariablesPointOnMap(); // set simple variables
	}

	/**
	 * <p>
	 * Setups simple variables values of the agent.
	 */
	@AnyLogicInternalCodegenAPI
	private
	void setupPlainVariablesPointOnMap() {
		// These are the only places where the facility lists are created. add() and
		// getFacilities() need them to exist.
		sites = new ArrayList<IFacility>(); 
		customers = new ArrayList<IFacility>(); 
		suppliers = new ArrayList<IFacility>();
	}

	/**
	 * <p>
	 * Returns the owner agent of this agent.
	 */
	public
	Main get_Main() {
		Agent owner = getOwner();
		// This returns null when the owner is missing or is not Main.
		if (owner instanceof Main) {
			return (Main) owner;
		}
		return null;
	}

	/**
	 * <p>
	 * Returns all embedded object of the agent
	 */
	@Override
	public
	List<Object> getEmbeddedObjects() {
		List<Object> list = super.getEmbeddedObjects();
		// Agent may return null, so a new list is made before paths is appended.
		if (list == null) {
			list = new LinkedList<Object>();
		}
		list.add(paths);
		return list;
	}

	/**
	  * <p>
	 *  Returns population of objects where agent belongs to.
	 * @return AgentList container of current agent.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public
	AgentList<? extends PointOnMap> getPopulation() {
		return super.getPopulation();
	}

	/**
	 * <p>
	 * Returns list of agents within the given distance from the current agent
	 * @param distance agent within radius
	 * @return list of agents within distance radius
	 */
	@Override
	@SuppressWarnings("unchecked")
	public
	List<? extends PointOnMap> agentsInRange(double distance){
		return super.agentsInRange(distance);
	}
	/**
	* <b>WARNING:</b> to enable database logging please use autogenerated top level Experiment
	*/
	@AnyLogicInternalCodegenAPI
	public
	boolean isLoggingToDB(LoggingType loggingType) {
		return false;
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public
	void onDestroy() {
		// Tell all embedded objects to destroy
		for (Agent item: paths)
			item.onDestroy();

		pathMap.clear();
		activePaths.clear();
		customers.clear();
		sites.clear();
		suppliers.clear();
		
		// After destruction location is null, so toString() and onStartup() with GIS throw.
		location = null;
		super.onDestroy();
	}

	/**
	 * <b>WARNING:</b> this method is intended for Anylogic internal usage. It may be removed or
	 * renamed in future AnyLogic versions. So, avoid using it in client code.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public
	void doFinish() {
		super.doFinish();

		// Finish all embedded objects
		for (Agent item: paths)
			item.doFinish();
		
	}

	@Override
	public String toString() {
		// Throws a NullPointerException while location is null, either before it is assigned or
		// after onDestroy().
		return location.toString();
	}
}
