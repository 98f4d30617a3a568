/*
 * Simulates one distribution centre as a set of embedded flowchart blocks that doCreate wires
 * together. Orders from other sites enter through processOrder. They pass an order time window, a
 * processing delay and the backorder processor, are grouped into shipments, loaded at the shared
 * gates and dispatched. Replenishment starts when the inventory reports a shortfall: orders are
 * sourced, rounded to sale batches, size-checked and placed. Inbound shipments enter through
 * processShipment, are unloaded into stock and then retired or forwarded. setData must run before
 * creation, init before use, and setState books opening and closing costs and switches the icons.
 */
package zalmeno;

import alx_lib_new.AuxData;
import alx_lib_new.BackorderProcessor;
import alx_lib_new.DCData;
import alx_lib_new.DefaultSiteStatistics;
import alx_lib_new.Fleet;
import alx_lib_new.FlowchartObjectType;
import alx_lib_new.Gate;
import alx_lib_new.Inventories;
import alx_lib_new.Order;
import alx_lib_new.OrderEnter;
import alx_lib_new.OrderSource;
import alx_lib_new.PlaceOrder;
import alx_lib_new.ProcessingAtGates;
import alx_lib_new.Shipment;
import alx_lib_new.ShipmentEnter;
import alx_lib_new.ShipmentExit;
import alx_lib_new.ShipmentGenerator;
import alx_lib_new.Sourcing;
import alx_lib_new.TimeWindowProcessing;
import alx_lib_new.UnloadShipment;
import alx_lib_new.Utils;
import alx_lib_new.Vehicles;
import alx_lib_new.XDelay;

import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.facility.SiteData;
import com.alx.data.basic.product.Product;
import com.alx.data.basic.transportation.VehicleType;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.resource.Messages;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.BatchUtility;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.gate.FacilityGateData;
import com.alx.data.simulation.model.IDC;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.processing.Type;
import com.alx.data.simulation.sourcing.SourceAvailability;
import com.alx.data.simulation.time_windows.TimeWindowType;
import com.alx.data.util.SVGIconUtilities;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExtRootModelAgent;
import com.anylogic.engine.Schedule;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.INode;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeSVG;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.processmodeling.Downtime;
import com.anylogic.libraries.processmodeling.DowntimeDescriptor;
import com.anylogic.libraries.processmodeling.PlainTransfer;
import com.anylogic.libraries.processmodeling.ResourcePool;
import com.anylogic.libraries.processmodeling.ResourceType;
import com.anylogic.libraries.processmodeling.SelectOutput;
import com.anylogic.libraries.processmodeling.Sink;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Agent that serves both as the simulation of one site and as its IDC face towards other sites.
 * Almost all behaviour lives in the embedded blocks declared below. The plain fields state,
 * siteData and location are set from outside through setState, setData and setLocation, and the
 * handler methods near the end of the class link the blocks to the inventory and statistics.
 */
public class DC extends Agent implements IDC {


	/**
	 * Site record supplied through setData. setupParameters_backorderProcessor_xjal reads its
	 * reserving priority, createIcons reads its icon colour and the header label reads its name.
	 * It must therefore be non-null before doCreate and onStartup run. onDestroy sets it back to
	 * null.
	 */
	public SiteData siteData;
	/**
	 * Current operating state. Only Open lets the DC accept orders in processOrder, return
	 * Available from checkAvailability or act on inventory shortfalls. The field starts null, so
	 * the first setState(Open) counts as an opening transition and books initial costs.
	 */
	public SiteState state;

	/**
	 * Population of gate resource pools, one per applicable gate record added by init. The
	 * overrides send creation back into the DC's own instantiate, setupParameters and
	 * doBeforeCreate methods, so pools made by add_gates and pools made by the platform are built
	 * the same way.
	 */
	public class _gates_Population extends AgentArrayList<ResourcePool<Gate>> {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630430352348L;
		_gates_Population(Agent owner) {
			super(owner);
		}
		@Override
		@AnyLogicInternalCodegenAPI public ResourcePool<Gate> instantiateAgent(int _index)  {
			// Delegates to instantiate_gates_xjal, which also appends the new pool to this
			// population.
			return instantiate_gates_xjal(_index);
		}
		@Override
		@AnyLogicInternalCodegenAPI public void callSetupParameters(ResourcePool<Gate> agent, int index, TableInput _t) {
			// Applies the DC's default pool parameters, which leave capacity at 0 until init sizes
			// the pool.
			setupParameters_gates_xjal(agent, index, _t);
		}
		@Override
		@AnyLogicInternalCodegenAPI public void callCreate(ResourcePool<Gate> agent, int index, TableInput _t) {
			// doBeforeCreate runs after the parameters are set and before create, so any per-pool
			// adjustment placed there sees the final parameter values.
			doBeforeCreate_gates_xjal(agent, index, _t);
			agent.create();
		}
		/**
		 * Gate pools carry no presentation of their own inside the DC.
		 */
		@AnyLogicInternalCodegenAPI public boolean isPresentationEnabled() {
			return false;
		}
	}
	/**
	 * Location supplied through setLocation and returned by getLocation. onDestroy sets it back to
	 * null.
	 */
	public ILocationSim location;


	/**
	 * True while the inspect panel is shown for this DC. It is flipped by inspect and by the close
	 * callback that inspect passes to the inspect manager. setState combines it with state to
	 * choose between the active and the normal icon.
	 */
	private boolean inspecting;

	/**
	 * Called from both constructors before any embedded block exists, so code placed here must not
	 * use the blocks.
	 */
	public void atStartup() {//DC

	}

	/**
	 * Replenishment entry point. It is reached only while the DC is Open, through the inventory
	 * callback handler. The amount is planned first, so the inventory counts it as on order before
	 * the order block routes it. adjustQuantity later plans only the change caused by batch
	 * rounding, and the sink or onOrderDropped take it back out if the order ends without
	 * delivery.
	 */
	public void onInventoryRequired(Product product, double amount) {//DC
	    inventory.plan(product, amount);
	    orderSource.createOrder(product,amount);
	}//DC

	/**
	 * Empty hooks called by the inventory handlers below; per the model
	 * description they change DC behaviour when it is built into a Factory.
	 */
	public void onLoad(Product product) {//DC

	}

	public void onReserve(Product product) {//DC

	}

	public void onPlan(Product product) {//DC

	}

	public void onUnload(Product product) {//DC

	}

	public void onBackorder(Product product) {//DC

	}

	public void onBackorderRemoved(Product product) {//DC

	}@Override


	public void setParametersToDefaultValues() {//DC
		// The DC declares no parameters of its own, so only the parent's defaults apply.
		super.setParametersToDefaultValues();
	}

	// Fields

	@AnyLogicInternalCodegenAPI private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(DC.class);@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {//DC
		// The descriptor map is built once per class from DC.class and shared by every DC
		// instance.
		return elementDesciptors_xjal;
	}@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;
	@AnyLogicInternalCodegenAPI private static final AgentAnimationSettings _incomingOrder_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI private static final AgentAnimationSettings _processingAtUnloadingGates_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	/**
	 * Entry block for orders that other sites place on this DC. processOrder hands orders to it,
	 * and they continue to incomingOrderWindow.
	 */
	public OrderEnter<Order> incomingOrder;
	/**
	 * Holds the site-level data that init loads from the scenario, such as sale batches per
	 * product, the path selection mode per destination and the name used by toString.
	 */
	public DCData dCData;
	/**
	 * Splits unloaded shipments by _isFinalDestination_condition_xjal. The true branch goes to
	 * disposeShipment and the false branch goes to sendShipmentToNextDestination.
	 */
	public SelectOutput<Shipment> isFinalDestination;
	public Sink<Shipment> disposeShipment;
	/**
	 * Fleet bookkeeping. The shipment generator gets fleets from it through getFleet. It is
	 * updated with quantities when a shipment departs and with the vehicle when a shipment
	 * returns.
	 */
	public Vehicles vehicles;
	/**
	 * Chooses a source site for each replenishment order. Its onDrop callback marks the order
	 * Dropped and reverses the planned quantity through onOrderDropped.
	 */
	public Sourcing<Order> sourcing;
	/**
	 * Pass-through block whose onAtEnter callback rounds each replenishment order to a sale batch
	 * before checkOrderSize sees it.
	 */
	public PlainTransfer<Order> adjustQuantity;
	/**
	 * Stock ledger for every product. The handlers in this class call its plan, reserve, load and
	 * unload methods, and its seven callbacks come back into the _inventory handlers.
	 */
	public Inventories inventory;
	/**
	 * Source of the four processing delay times and of this DC's ordering rules.
	 */
	public AuxData auxData;
	/**
	 * Default site statistics: costs, order and shipment figures, gate utilisation and the current
	 * backlog series per product.
	 */
	public DefaultSiteStatistics statistics;
	public ShipmentEnter<Shipment> shipmentEnter;
	/**
	 * Size check on rounded replenishment orders. Non-empty orders continue to
	 * processOutgoingOrder and empty ones go to sink.
	 */
	public SelectOutput<Order> checkOrderSize;
	/**
	 * Terminal block for replenishment orders that rounding left empty.
	 */
	public Sink<Order> sink;
	public ShipmentExit<Shipment> sendShipmentToNextDestination;
	public ShipmentExit<Shipment> depart;
	/**
	 * Unloads each inbound shipment. It reports the shipment to
	 * _unloadShipment_processShipment_xjal and each order to _unloadShipment_processOrder_xjal,
	 * which adds the order to stock.
	 */
	public UnloadShipment<Shipment,Order> unloadShipment;
	/**
	 * Creates replenishment orders when onInventoryRequired calls createOrder. The orders name
	 * this DC as their destination.
	 */
	public OrderSource<Order> orderSource;
	/**
	 * Gate processing for inbound shipments, drawing on the shared gates population.
	 */
	public ProcessingAtGates<Shipment> processingAtUnloadingGates;
	/**
	 * Gate processing for outbound shipments. It draws on the same gates population as the
	 * unloading block.
	 */
	public ProcessingAtGates<Shipment> processingAtLoadingGates;
	/**
	 * Timed stage that every order received from another site passes before it reaches the
	 * backorder processor.
	 */
	public XDelay<Order> processIncomingOrder;
	/**
	 * Timed stage that outbound shipments pass after loading and before depart.
	 */
	public XDelay<Shipment> outgoingShipmentProcessing;
	/**
	 * Timed stage that inbound shipments pass after their time window and before unloading at the
	 * gates.
	 */
	public XDelay<Shipment> incomingShipmentProcessing;
	/**
	 * Timed stage for replenishment orders that pass the size check, before they are placed.
	 */
	public XDelay<Order> processOutgoingOrder;
	/**
	 * Last block of the replenishment path. It receives orders from processOutgoingOrder.
	 */
	public PlaceOrder<Order> placeOrder;
	/**
	 * Groups accepted orders into shipments. It asks the DC for available stock and fleets, and it
	 * reports created and dropped orders so that reservations stay in step.
	 */
	public ShipmentGenerator<Shipment> shipmentGenerator;
	/**
	 * Operating-hours gate for replenishment orders before sourcing. Its type is
	 * PROCESSING_ORDERS, the same type as incomingOrderWindow.
	 */
	public TimeWindowProcessing outgointOrderWindow;
	/**
	 * Operating-hours gate for inbound shipments, of type RECEIVING_AND_UNLOADING.
	 */
	public TimeWindowProcessing incomingShipmentWindow;
	/**
	 * Operating-hours gate for new shipments before loading, of type LOADING_AND_DISPATCHING.
	 */
	public TimeWindowProcessing processingLoadingWindow;
	/**
	 * Operating-hours gate for orders received from other sites, of type PROCESSING_ORDERS.
	 */
	public TimeWindowProcessing incomingOrderWindow;
	/**
	 * Holds orders that cannot yet be served from stock. It may split them, pass them on whole or
	 * drop them, and it reports each case to the _backorderProcessor handlers.
	 */
	public BackorderProcessor backorderProcessor;
	/**
	 * Terminal block for orders that the backorder processor drops.
	 */
	public Sink<Agent> droppedOrders;@AnyLogicInternalCodegenAPI
	@Override
	public String getNameOf(Agent _ao) {//DC
		// Maps each embedded block back to its field name by reference identity. Any object that
		// is not one of these blocks is passed to the parent.
		if( _ao == incomingOrder ) return "incomingOrder";
		if( _ao == dCData ) return "dCData";
		if( _ao == isFinalDestination ) return "isFinalDestination";
		if( _ao == disposeShipment ) return "disposeShipment";
		if( _ao == vehicles ) return "vehicles";
		if( _ao == sourcing ) return "sourcing";
		if( _ao == adjustQuantity ) return "adjustQuantity";
		if( _ao == inventory ) return "inventory";
		if( _ao == auxData ) return "auxData";
		if( _ao == statistics ) return "statistics";
		if( _ao == shipmentEnter ) return "shipmentEnter";
		if( _ao == checkOrderSize ) return "checkOrderSize";
		if( _ao == sink ) return "sink";
		if( _ao == sendShipmentToNextDestination ) return "sendShipmentToNextDestination";
		if( _ao == depart ) return "depart";
		if( _ao == unloadShipment ) return "unloadShipment";
		if( _ao == orderSource ) return "orderSource";
		if( _ao == processingAtUnloadingGates ) return "processingAtUnloadingGates";
		if( _ao == processingAtLoadingGates ) return "processingAtLoadingGates";
		if( _ao == processIncomingOrder ) return "processIncomingOrder";
		if( _ao == outgoingShipmentProcessing ) return "outgoingShipmentProcessing";
		if( _ao == incomingShipmentProcessing ) return "incomingShipmentProcessing";
		if( _ao == processOutgoingOrder ) return "processOutgoingOrder";
		if( _ao == placeOrder ) return "placeOrder";
		if( _ao == shipmentGenerator ) return "shipmentGenerator";
		if( _ao == outgointOrderWindow ) return "outgointOrderWindow";
		if( _ao == incomingShipmentWindow ) return "incomingShipmentWindow";
		if( _ao == processingLoadingWindow ) return "processingLoadingWindow";
		if( _ao == incomingOrderWindow ) return "incomingOrderWindow";
		if( _ao == backorderProcessor ) return "backorderProcessor";
		if( _ao == droppedOrders ) return "droppedOrders";
		return super.getNameOf(_ao);
	}

	@AnyLogicInternalCodegenAPI
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {//DC
		return super.getAnimationSettingsOf(ao);
	}

	//
	// Embedded populations
	//
	@AnyLogicCustomProposalType(
		value = AnyLogicCustomProposalType.Label.POPULATION, customText = "com.anylogic.libraries.processmodeling.ResourcePool<Gate>" )
	public _gates_Population gates = new _gates_Population(this);@AnyLogicInternalCodegenAPI
	@Override
	public String getNameOf(AgentList<?> aolist) {//DC
		// Same lookup for the gates population.
		if( aolist == gates ) return "gates";
		return super.getNameOf(aolist);
	}

	@AnyLogicInternalCodegenAPI
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {//DC
		return super.getAnimationSettingsOf(aolist);
	}
/**
 * The index follows the order in which pools were added, which is one pool per applicable gate
 * record in init.
 */
public ResourcePool<Gate> gates(int index) {
		return gates.get(index);
	}
public ResourcePool<Gate> add_gates() {
	
		// The new pool takes the current size as its index, so the first pool gets 0.
		// instantiate_gates_xjal appends the pool to gates itself, which is why no add call
		// follows.
		int _index = gates.size();
		ResourcePool<Gate> _result_xjal = instantiate_gates_xjal(_index);
		// Defaults are applied first, then create runs, then start is called at once, so a pool
		// added after the DC has started is active immediately.
		gates.callSetupParameters(_result_xjal, _index);
		gates.callCreate(_result_xjal, _index);
		_result_xjal.start();
		return _result_xjal;
	}
	
	/**
	 * Variant of add_gates that takes every pool parameter from the caller.
	 * setupParameters_gates_xjal is not called here, so the supplied values stand, and
	 * markParametersAreSet flags the pool as already configured before create and start.
	 */
	public ResourcePool<Gate> add_gates(ResourceType type, ResourcePool.CapacityDefinitionType capacityDefinitionType, int capacity, boolean capacityBasedOnAttractors, Schedule<Integer> capacitySchedule, Schedule<Boolean> capacityScheduleOnOff, Schedule<Integer>[] shiftGroupSchedules, int[] shiftGroupSizes, Schedule<Integer> shiftGroupsPlan, boolean destroyExcessUnits, double speed, INode[] homeNodes, boolean showDefaultAnimationStatic, ResourcePool.DowntimeSource downtimeSource, Downtime[] downtimeList, boolean enableMaintenance, ResourcePool.MaintenanceType maintenanceType, boolean enableFailuresRepairs, boolean countBusyOnlyTimeToFailure, ResourcePool.RepairType repairType, boolean enableBreaks, Schedule<Boolean> breaksSchedule, boolean enableCustomTasks, DowntimeDescriptor[] customTasks, boolean customizeRequestChoice, boolean addToCustomPopulation, boolean forceStatisticsCollection) {
	
		int _index = gates.size();
		ResourcePool<Gate> _result_xjal = instantiate_gates_xjal(_index);
		_result_xjal.markParametersAreSet();
		_result_xjal.type = type;
		_result_xjal.capacityDefinitionType = capacityDefinitionType;
		_result_xjal.capacity = capacity;
		_result_xjal.capacityBasedOnAttractors = capacityBasedOnAttractors;
		_result_xjal.capacitySchedule = capacitySchedule;
		_result_xjal.capacityScheduleOnOff = capacityScheduleOnOff;
		_result_xjal.shiftGroupSchedules = shiftGroupSchedules;
		_result_xjal.shiftGroupSizes = shiftGroupSizes;
		_result_xjal.shiftGroupsPlan = shiftGroupsPlan;
		_result_xjal.destroyExcessUnits = destroyExcessUnits;
		_result_xjal.speed = speed;
		_result_xjal.homeNodes = homeNodes;
		_result_xjal.showDefaultAnimationStatic = showDefaultAnimationStatic;
		_result_xjal.downtimeSource = downtimeSource;
		_result_xjal.downtimeList = downtimeList;
		_result_xjal.enableMaintenance = enableMaintenance;
		_result_xjal.maintenanceType = maintenanceType;
		_result_xjal.enableFailuresRepairs = enableFailuresRepairs;
		_result_xjal.countBusyOnlyTimeToFailure = countBusyOnlyTimeToFailure;
		_result_xjal.repairType = repairType;
		_result_xjal.enableBreaks = enableBreaks;
		_result_xjal.breaksSchedule = breaksSchedule;
		_result_xjal.enableCustomTasks = enableCustomTasks;
		_result_xjal.customTasks = customTasks;
		_result_xjal.customizeRequestChoice = customizeRequestChoice;
		_result_xjal.addToCustomPopulation = addToCustomPopulation;
		_result_xjal.forceStatisticsCollection = forceStatisticsCollection;
		gates.callCreate(_result_xjal, _index);
		_result_xjal.start();
		return _result_xjal;
	}
	
	/**
	 * Returns false and changes nothing when the pool is not in gates. Otherwise it detaches the
	 * pool from the flowchart, marks it destroyed and returns true.
	 */
	public boolean remove_gates(ResourcePool<Gate> object) {
		if (!gates._remove(object)) 	return false;
		object.removeFromFlowchart();
		object.setDestroyed();
		object.removeUsdObjects();
		return true;
	}
/**
 * Each instantiate method builds one block owned by this DC with database logging switched off.
 * Blocks that have callbacks forward each one to the matching private handler further down in this
 * class.
 */
protected OrderEnter<Order> instantiate_incomingOrder_xjal() {
		OrderEnter<Order> _result_xjal = new OrderEnter<Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228960220L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
		};
		return _result_xjal;
	}
/**
 * Every block has a setupParameters method and a doBeforeCreate method. doCreate calls them in
 * that order just before createAsEmbedded. Empty ones leave the block's own defaults in place.
 */
private void setupParameters_incomingOrder_xjal(OrderEnter<Order> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_incomingOrder_xjal(final OrderEnter<Order> _result_xjal, TableInput _t) {//DC


	}
protected DCData instantiate_dCData_xjal() {
		DCData _result_xjal = new DCData(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228959945L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
		};
		return _result_xjal;
	}
private void setupParameters_dCData_xjal(DCData _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_dCData_xjal(final DCData _result_xjal, TableInput _t) {//DC


	}
/**
 * The decision is delegated to _isFinalDestination_condition_xjal for each shipment.
 */
protected SelectOutput<Shipment> instantiate_isFinalDestination_xjal() {
		SelectOutput<Shipment> _result_xjal = new SelectOutput<Shipment>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228959964L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
			public boolean condition(Shipment shipment) {
				return _isFinalDestination_condition_xjal(this, shipment);
			}
		};
		return _result_xjal;
	}
private void setupParameters_isFinalDestination_xjal(SelectOutput<Shipment> _result_xjal, TableInput _t) {
		// The condition is deterministic: its boolean picks the output port directly instead of
		// being read as a probability.
		_result_xjal.conditionIsProbabilistic = false;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_isFinalDestination_xjal(final SelectOutput<Shipment> _result_xjal, TableInput _t) {//DC


	}
/**
 * Every shipment that reaches this block triggers shipmentReturned on its shipper.
 */
protected Sink<Shipment> instantiate_disposeShipment_xjal() {
		Sink<Shipment> _result_xjal = new Sink<Shipment>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228959897L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
			public void onEnter(Shipment agent) {
				_disposeShipment_onEnter_xjal(this, agent);
			}
		};
		return _result_xjal;
	}
private void setupParameters_disposeShipment_xjal(Sink<Shipment> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_disposeShipment_xjal(final Sink<Shipment> _result_xjal, TableInput _t) {//DC


	}
protected Vehicles instantiate_vehicles_xjal() {
		Vehicles _result_xjal = new Vehicles(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228959885L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
		};
		return _result_xjal;
	}
private void setupParameters_vehicles_xjal(Vehicles _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_vehicles_xjal(final Vehicles _result_xjal, TableInput _t) {//DC


	}
/**
 * Sourcing block whose drop callback goes to _sourcing_onDrop_xjal.
 */
protected Sourcing<Order> instantiate_sourcing_xjal() {
		Sourcing<Order> _result_xjal = new Sourcing<Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228959948L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
			public void onDrop(IOrder order) {
				_sourcing_onDrop_xjal(this, order);
			}
		};
		return _result_xjal;
	}
private void setupParameters_sourcing_xjal(Sourcing<Order> _result_xjal, TableInput _t) {
		// dropIfNotFound keeps the block's own default. That default decides whether an order with
		// no source is dropped and reaches onDrop.
		_result_xjal.dropIfNotFound = _result_xjal._dropIfNotFound_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_sourcing_xjal(final Sourcing<Order> _result_xjal, TableInput _t) {//DC


	}
/**
 * onAtEnter fires as each order enters, so the quantity is already rounded when the next block
 * receives the order.
 */
protected PlainTransfer<Order> instantiate_adjustQuantity_xjal() {
		PlainTransfer<Order> _result_xjal = new PlainTransfer<Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228959960L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
			public void onAtEnter(Order agent) {
				_adjustQuantity_onAtEnter_xjal(this, agent);
			}
		};
		return _result_xjal;
	}
private void setupParameters_adjustQuantity_xjal(PlainTransfer<Order> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_adjustQuantity_xjal(final PlainTransfer<Order> _result_xjal, TableInput _t) {//DC


	}
/**
 * Forwards all seven inventory callbacks to the _inventory handlers. Those handlers rerun checks
 * or notify other blocks where needed and then call the public methods such as onLoad and
 * onReserve.
 */
protected Inventories instantiate_inventory_xjal() {
		Inventories _result_xjal = new Inventories(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228960152L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
			public void onInventoryRequired(Product product, double supplyAmount) {
				_inventory_onInventoryRequired_xjal(this, product, supplyAmount);
			}
			public void onLoad(Product product) {
				_inventory_onLoad_xjal(this, product);
			}
			public void onReserve(Product product) {
				_inventory_onReserve_xjal(this, product);
			}
			public void onPlan(Product product) {
				_inventory_onPlan_xjal(this, product);
			}
			public void onUnload(Product product) {
				_inventory_onUnload_xjal(this, product);
			}
			public void onBackorder(Product product) {
				_inventory_onBackorder_xjal(this, product);
			}
			public void onBackorderRemoved(Product product) {
				_inventory_onBackorderRemoved_xjal(this, product);
			}
		};
		return _result_xjal;
	}
private void setupParameters_inventory_xjal(Inventories _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_inventory_xjal(final Inventories _result_xjal, TableInput _t) {//DC


	}
/**
 * Processing-time and ordering-rule data, filled by init.
 */
protected AuxData instantiate_auxData_xjal() {
		AuxData _result_xjal = new AuxData(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228960200L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
		};
		return _result_xjal;
	}
private void setupParameters_auxData_xjal(AuxData _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_auxData_xjal(final AuxData _result_xjal, TableInput _t) {//DC


	}
/**
 * Statistics collector, filled by init with the site, scenario, sources and destinations.
 */
protected DefaultSiteStatistics instantiate_statistics_xjal() {
		DefaultSiteStatistics _result_xjal = new DefaultSiteStatistics(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630228960221L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
		};
		return _result_xjal;
	}
private void setupParameters_statistics_xjal(DefaultSiteStatistics _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_statistics_xjal(final DefaultSiteStatistics _result_xjal, TableInput _t) {//DC


	}
/**
 * Entry block for shipments handed over by processShipment.
 */
protected ShipmentEnter<Shipment> instantiate_shipmentEnter_xjal() {
		ShipmentEnter<Shipment> _result_xjal = new ShipmentEnter<Shipment>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630229304989L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
		};
		return _result_xjal;
	}
private void setupParameters_shipmentEnter_xjal(ShipmentEnter<Shipment> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_shipmentEnter_xjal(final ShipmentEnter<Shipment> _result_xjal, TableInput _t) {//DC


	}
/**
 * Registers the pool with gates as soon as it is built, before any parameters are set, so callers
 * must not add it again. newUnit creates a fresh Gate for every unit of the pool's capacity.
 */
protected ResourcePool<Gate> instantiate_gates_xjal(int index) {
		ResourcePool<Gate> _result_xjal = new ResourcePool<Gate>(getEngine(), this, gates) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060630430352348L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
			public Agent newUnit() {
				return _gates_newUnit_xjal(this, index);
			}
		};gates._add(_result_xjal);
		return _result_xjal;
	}
private void setupParameters_gates_xjal(ResourcePool<Gate> _result_xjal, int index, TableInput _t) {
		// The pool is static and starts with capacity 0. init later sets the real gate count from
		// the matching gate record with set_capacity. All other values are the pool's own
		// defaults.
		_result_xjal.type = ResourcePool.RESOURCE_STATIC;
		_result_xjal.capacityDefinitionType = _result_xjal._capacityDefinitionType_DefaultValue_xjal();
		_result_xjal.capacity = 0;
		_result_xjal.capacityBasedOnAttractors = _result_xjal._capacityBasedOnAttractors_DefaultValue_xjal();
		_result_xjal.capacitySchedule = _result_xjal._capacitySchedule_DefaultValue_xjal();
		_result_xjal.capacityScheduleOnOff = _result_xjal._capacityScheduleOnOff_DefaultValue_xjal();
		_result_xjal.shiftGroupSchedules = _result_xjal._shiftGroupSchedules_DefaultValue_xjal();
		_result_xjal.shiftGroupSizes = _result_xjal._shiftGroupSizes_DefaultValue_xjal();
		_result_xjal.shiftGroupsPlan = _result_xjal._shiftGroupsPlan_DefaultValue_xjal();
		_result_xjal.destroyExcessUnits = _result_xjal._destroyExcessUnits_DefaultValue_xjal();
		_result_xjal.speed = _result_xjal._speed_DefaultValue_xjal();
		_result_xjal.homeNodes = _result_xjal._homeNodes_DefaultValue_xjal();
		_result_xjal.showDefaultAnimationStatic = false;
		_result_xjal.downtimeSource = _result_xjal._downtimeSource_DefaultValue_xjal();
		_result_xjal.downtimeList = _result_xjal._downtimeList_DefaultValue_xjal();
		_result_xjal.enableMaintenance = _result_xjal._enableMaintenance_DefaultValue_xjal();
		_result_xjal.maintenanceType = _result_xjal._maintenanceType_DefaultValue_xjal();
		_result_xjal.enableFailuresRepairs = _result_xjal._enableFailuresRepairs_DefaultValue_xjal();
		_result_xjal.countBusyOnlyTimeToFailure = _result_xjal._countBusyOnlyTimeToFailure_DefaultValue_xjal();
		_result_xjal.repairType = _result_xjal._repairType_DefaultValue_xjal();
		_result_xjal.enableBreaks = _result_xjal._enableBreaks_DefaultValue_xjal();
		_result_xjal.breaksSchedule = _result_xjal._breaksSchedule_DefaultValue_xjal();
		_result_xjal.enableCustomTasks = _result_xjal._enableCustomTasks_DefaultValue_xjal();
		_result_xjal.customTasks = _result_xjal._customTasks_DefaultValue_xjal();
		_result_xjal.customizeRequestChoice = _result_xjal._customizeRequestChoice_DefaultValue_xjal();
		_result_xjal.addToCustomPopulation = _result_xjal._addToCustomPopulation_DefaultValue_xjal();
		_result_xjal.forceStatisticsCollection = _result_xjal._forceStatisticsCollection_DefaultValue_xjal();
	}
@AnyLogicInternalCodegenAPI private void doBeforeCreate_gates_xjal(final ResourcePool<Gate> _result_xjal, int index, TableInput _t) {//DC

}
/**
 * Decision block whose condition is delegated to _checkOrderSize_condition_xjal.
 */
protected SelectOutput<Order> instantiate_checkOrderSize_xjal() {
		SelectOutput<Order> _result_xjal = new SelectOutput<Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060631557572236L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
			public boolean condition(Order agent) {
				return _checkOrderSize_condition_xjal(this, agent);
			}
		};
		return _result_xjal;
	}
private void setupParameters_checkOrderSize_xjal(SelectOutput<Order> _result_xjal, TableInput _t) {
		// Deterministic condition: true sends the order to processOutgoingOrder and false sends it
		// to sink.
		_result_xjal.conditionIsProbabilistic = false;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_checkOrderSize_xjal(final SelectOutput<Order> _result_xjal, TableInput _t) {//DC


	}
/**
 * On entry, the order's remaining planned quantity is taken back out of the inventory plan.
 */
protected Sink<Order> instantiate_sink_xjal() {
		Sink<Order> _result_xjal = new Sink<Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060631557576333L;
			@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType _loggingType) { return false; }
			public void onEnter(Order agent) {
				_sink_onEnter_xjal(this, agent);
			}
		};
		return _result_xjal;
	}
private void setupParameters_sink_xjal(Sink<Order> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_sink_xjal(final Sink<Order> _result_xjal, TableInput _t) {//DC


	}
/**
 * Plain exit with no action, used for shipments whose next destination is another site.
 */
protected ShipmentExit<Shipment> instantiate_sendShipmentToNextDestination_xjal() {
		ShipmentExit<Shipment> _result_xjal = new ShipmentExit<Shipment>(getEngine(), this, null);
		return _result_xjal;
	}
private void setupParameters_sendShipmentToNextDestination_xjal(ShipmentExit<Shipment> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_sendShipmentToNextDestination_xjal(final ShipmentExit<Shipment> _result_xjal, TableInput _t) {//DC


	}
/**
 * Exit for shipments leaving after outbound processing. Its action takes the stock out and records
 * statistics in _depart_action_xjal.
 */
protected ShipmentExit<Shipment> instantiate_depart_xjal() {
		ShipmentExit<Shipment> _result_xjal = new ShipmentExit<Shipment>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060651891512012L;
			public void action(Shipment shipment) {
				_depart_action_xjal(this, shipment);
			}
		};
		return _result_xjal;
	}
private void setupParameters_depart_xjal(ShipmentExit<Shipment> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_depart_xjal(final ShipmentExit<Shipment> _result_xjal, TableInput _t) {//DC


	}
/**
 * Unloading block with two callbacks: processShipment for shipment-level statistics and
 * processOrder for loading each order into stock.
 */
protected UnloadShipment<Shipment, Order> instantiate_unloadShipment_xjal() {
		UnloadShipment<Shipment, Order> _result_xjal = new UnloadShipment<Shipment, Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060651891840908L;
			public void processShipment(Shipment shipment) {
				_unloadShipment_processShipment_xjal(this, shipment);
			}
			public void processOrder(Order order) {
				_unloadShipment_processOrder_xjal(this, order);
			}
		};
		return _result_xjal;
	}
private void setupParameters_unloadShipment_xjal(UnloadShipment<Shipment, Order> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_unloadShipment_xjal(final UnloadShipment<Shipment, Order> _result_xjal, TableInput _t) {//DC


	}
/**
 * action logs each new replenishment order. minSplitRatio lets the block ask the inventory for the
 * smallest allowed split ratio of a product.
 */
protected OrderSource<Order> instantiate_orderSource_xjal() {
		OrderSource<Order> _result_xjal = new OrderSource<Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060562772231064L;
			public void action(IOrder order) {
				_orderSource_action_xjal(this, order);
			}
			public double minSplitRatio(Product p) {
				return _orderSource_minSplitRatio_xjal(this, p);
			}
		};
		return _result_xjal;
	}
private void setupParameters_orderSource_xjal(OrderSource<Order> _result_xjal, TableInput _t) {
		// Replenishment orders created here name this DC as their destination, so drops come back
		// to its onOrderDropped.
		_result_xjal.destination = this;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_orderSource_xjal(final OrderSource<Order> _result_xjal, TableInput _t) {//DC


	}
protected ProcessingAtGates<Shipment> instantiate_processingAtUnloadingGates_xjal() {
		ProcessingAtGates<Shipment> _result_xjal = new ProcessingAtGates<Shipment>(getEngine(), this, null);
		return _result_xjal;
	}
/**
 * Unloading side: isLoading is false and the gates population serves as the external pool. The
 * loading block uses the same pool, so loading and unloading compete for the same gates.
 */
private void setupParameters_processingAtUnloadingGates_xjal(ProcessingAtGates<Shipment> _result_xjal, TableInput _t) {
		_result_xjal.isLoading = false;
		_result_xjal.useExternalGates = true;
		_result_xjal.externalGates = gates;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_processingAtUnloadingGates_xjal(final ProcessingAtGates<Shipment> _result_xjal, TableInput _t) {//DC


	}
protected ProcessingAtGates<Shipment> instantiate_processingAtLoadingGates_xjal() {
		ProcessingAtGates<Shipment> _result_xjal = new ProcessingAtGates<Shipment>(getEngine(), this, null);
		return _result_xjal;
	}
private void setupParameters_processingAtLoadingGates_xjal(ProcessingAtGates<Shipment> _result_xjal, TableInput _t) {
		// The loading side keeps the block's default isLoading but shares the same gates
		// population.
		_result_xjal.isLoading = _result_xjal._isLoading_DefaultValue_xjal();
		_result_xjal.useExternalGates = true;
		_result_xjal.externalGates = gates;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_processingAtLoadingGates_xjal(final ProcessingAtGates<Shipment> _result_xjal, TableInput _t) {//DC


	}
/**
 * The delay is measured in days, as getUnitsForCodeOf_delayTime declares. onEnter adds the order
 * to the daily supply tally and onExit records incoming order statistics.
 */
protected XDelay<Order> instantiate_processIncomingOrder_xjal() {
		XDelay<Order> _result_xjal = new XDelay<Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060562789028764L;
			public double delayTime(Order order) {
				return _processIncomingOrder_delayTime_xjal(this, order);
			}	@AnyLogicInternalCodegenAPI
			public TimeUnits getUnitsForCodeOf_delayTime() { return DAY; }
			public void onEnter(Order order, double time) {
				_processIncomingOrder_onEnter_xjal(this, order, time);
			}
			public void onExit(Order order) {
				_processIncomingOrder_onExit_xjal(this, order);
			}
		};
		return _result_xjal;
	}
private void setupParameters_processIncomingOrder_xjal(XDelay<Order> _result_xjal, TableInput _t) {
		_result_xjal.type = _result_xjal._type_DefaultValue_xjal();
		_result_xjal.capacity = _result_xjal._capacity_DefaultValue_xjal();
		_result_xjal.maximumCapacity = _result_xjal._maximumCapacity_DefaultValue_xjal();
		_result_xjal.entityLocation = _result_xjal._entityLocation_DefaultValue_xjal();
		_result_xjal.objectType = FlowchartObjectType.Order;
		// Orders entering this stage are marked ProcessingAtSource, because this DC is their
		// source.
		_result_xjal.orderStatusOnEnter = OrderStatus.ProcessingAtSource;
		_result_xjal.shipmentStatusOnEnter = _result_xjal._shipmentStatusOnEnter_DefaultValue_xjal();
		_result_xjal.productionOrderStatusOnEnter = _result_xjal._productionOrderStatusOnEnter_DefaultValue_xjal();
	}
@AnyLogicInternalCodegenAPI private void doBeforeCreate_processIncomingOrder_xjal(final XDelay<Order> _result_xjal, TableInput _t) {//DC

}
/**
 * Outbound shipment delay, in days, taken from the OutShipmProc processing data.
 */
protected XDelay<Shipment> instantiate_outgoingShipmentProcessing_xjal() {
		XDelay<Shipment> _result_xjal = new XDelay<Shipment>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060562787768205L;
			public double delayTime(Shipment shipment) {
				return _outgoingShipmentProcessing_delayTime_xjal(this, shipment);
			}	@AnyLogicInternalCodegenAPI
			public TimeUnits getUnitsForCodeOf_delayTime() { return DAY; }
		};
		return _result_xjal;
	}
private void setupParameters_outgoingShipmentProcessing_xjal(XDelay<Shipment> _result_xjal, TableInput _t) {
		_result_xjal.type = _result_xjal._type_DefaultValue_xjal();
		_result_xjal.capacity = _result_xjal._capacity_DefaultValue_xjal();
		_result_xjal.maximumCapacity = _result_xjal._maximumCapacity_DefaultValue_xjal();
		_result_xjal.entityLocation = _result_xjal._entityLocation_DefaultValue_xjal();
		_result_xjal.objectType = FlowchartObjectType.Shipment;
		_result_xjal.orderStatusOnEnter = _result_xjal._orderStatusOnEnter_DefaultValue_xjal();
		// Shipments entering outbound processing are marked PROCESSING_AT_SOURCE.
		_result_xjal.shipmentStatusOnEnter = ShipmentStatus.PROCESSING_AT_SOURCE;
		_result_xjal.productionOrderStatusOnEnter = _result_xjal._productionOrderStatusOnEnter_DefaultValue_xjal();
	}
@AnyLogicInternalCodegenAPI private void doBeforeCreate_outgoingShipmentProcessing_xjal(final XDelay<Shipment> _result_xjal, TableInput _t) {//DC

}
/**
 * Inbound shipment delay, in days, taken from the InShipmProc processing data.
 */
protected XDelay<Shipment> instantiate_incomingShipmentProcessing_xjal() {
		XDelay<Shipment> _result_xjal = new XDelay<Shipment>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060562770986649L;
			public double delayTime(Shipment shipment) {
				return _incomingShipmentProcessing_delayTime_xjal(this, shipment);
			}	@AnyLogicInternalCodegenAPI
			public TimeUnits getUnitsForCodeOf_delayTime() { return DAY; }
		};
		return _result_xjal;
	}
private void setupParameters_incomingShipmentProcessing_xjal(XDelay<Shipment> _result_xjal, TableInput _t) {
		_result_xjal.type = _result_xjal._type_DefaultValue_xjal();
		_result_xjal.capacity = _result_xjal._capacity_DefaultValue_xjal();
		_result_xjal.maximumCapacity = _result_xjal._maximumCapacity_DefaultValue_xjal();
		_result_xjal.entityLocation = _result_xjal._entityLocation_DefaultValue_xjal();
		_result_xjal.objectType = FlowchartObjectType.Shipment;
		_result_xjal.orderStatusOnEnter = _result_xjal._orderStatusOnEnter_DefaultValue_xjal();
		// Inbound shipments are marked PROCESSING_AT_DESTINATION when they enter.
		_result_xjal.shipmentStatusOnEnter = ShipmentStatus.PROCESSING_AT_DESTINATION;
		_result_xjal.productionOrderStatusOnEnter = _result_xjal._productionOrderStatusOnEnter_DefaultValue_xjal();
	}
@AnyLogicInternalCodegenAPI private void doBeforeCreate_incomingShipmentProcessing_xjal(final XDelay<Shipment> _result_xjal, TableInput _t) {//DC

}
/**
 * Replenishment order delay, in days, taken from the OutOrderProc data. onExit records outgoing
 * order statistics.
 */
protected XDelay<Order> instantiate_processOutgoingOrder_xjal() {
		XDelay<Order> _result_xjal = new XDelay<Order>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060562770940808L;
			public double delayTime(Order order) {
				return _processOutgoingOrder_delayTime_xjal(this, order);
			}	@AnyLogicInternalCodegenAPI
			public TimeUnits getUnitsForCodeOf_delayTime() { return DAY; }
			public void onExit(Order order) {
				_processOutgoingOrder_onExit_xjal(this, order);
			}
		};
		return _result_xjal;
	}
private void setupParameters_processOutgoingOrder_xjal(XDelay<Order> _result_xjal, TableInput _t) {
		_result_xjal.type = _result_xjal._type_DefaultValue_xjal();
		_result_xjal.capacity = _result_xjal._capacity_DefaultValue_xjal();
		_result_xjal.maximumCapacity = _result_xjal._maximumCapacity_DefaultValue_xjal();
		_result_xjal.entityLocation = _result_xjal._entityLocation_DefaultValue_xjal();
		_result_xjal.objectType = FlowchartObjectType.Order;
		// Replenishment orders are marked ProcessingAtDestination, because this DC is where they
		// will be delivered.
		_result_xjal.orderStatusOnEnter = OrderStatus.ProcessingAtDestination;
		_result_xjal.shipmentStatusOnEnter = _result_xjal._shipmentStatusOnEnter_DefaultValue_xjal();
		_result_xjal.productionOrderStatusOnEnter = _result_xjal._productionOrderStatusOnEnter_DefaultValue_xjal();
	}
@AnyLogicInternalCodegenAPI private void doBeforeCreate_processOutgoingOrder_xjal(final XDelay<Order> _result_xjal, TableInput _t) {//DC

}
protected PlaceOrder<Order> instantiate_placeOrder_xjal() {
		PlaceOrder<Order> _result_xjal = new PlaceOrder<Order>(getEngine(), this, null);
		return _result_xjal;
	}
private void setupParameters_placeOrder_xjal(PlaceOrder<Order> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_placeOrder_xjal(final PlaceOrder<Order> _result_xjal, TableInput _t) {//DC


	}
/**
 * Four callbacks link the generator back to the DC: created and dropped orders adjust
 * reservations, and it queries available stock and fleets.
 */
protected ShipmentGenerator<Shipment> instantiate_shipmentGenerator_xjal() {
		ShipmentGenerator<Shipment> _result_xjal = new ShipmentGenerator<Shipment>(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060647325274841L;
			public void onOrderCreated(IOrder order) {
				_shipmentGenerator_onOrderCreated_xjal(this, order);
			}
			public void onOrderDropped(IOrder order) {
				_shipmentGenerator_onOrderDropped_xjal(this, order);
			}
			public double getAvailableInventory(Product product) {
				return _shipmentGenerator_getAvailableInventory_xjal(this, product);
			}
			public Fleet getFleet(VehicleType vehicleType) {
				return _shipmentGenerator_getFleet_xjal(this, vehicleType);
			}
		};
		return _result_xjal;
	}
private void setupParameters_shipmentGenerator_xjal(ShipmentGenerator<Shipment> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_shipmentGenerator_xjal(final ShipmentGenerator<Shipment> _result_xjal, TableInput _t) {//DC


	}
protected TimeWindowProcessing instantiate_outgointOrderWindow_xjal() {
		TimeWindowProcessing _result_xjal = new TimeWindowProcessing(getEngine(), this, null);
		return _result_xjal;
	}
private void setupParameters_outgointOrderWindow_xjal(TimeWindowProcessing _result_xjal, TableInput _t) {
		// Replenishment orders wait for order-processing hours before sourcing.
		_result_xjal.timeWindowType = TimeWindowType.PROCESSING_ORDERS;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_outgointOrderWindow_xjal(final TimeWindowProcessing _result_xjal, TableInput _t) {//DC


	}
protected TimeWindowProcessing instantiate_incomingShipmentWindow_xjal() {
		TimeWindowProcessing _result_xjal = new TimeWindowProcessing(getEngine(), this, null);
		return _result_xjal;
	}
private void setupParameters_incomingShipmentWindow_xjal(TimeWindowProcessing _result_xjal, TableInput _t) {
		// Inbound shipments wait for receiving and unloading hours.
		_result_xjal.timeWindowType = TimeWindowType.RECEIVING_AND_UNLOADING;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_incomingShipmentWindow_xjal(final TimeWindowProcessing _result_xjal, TableInput _t) {//DC


	}
protected TimeWindowProcessing instantiate_processingLoadingWindow_xjal() {
		TimeWindowProcessing _result_xjal = new TimeWindowProcessing(getEngine(), this, null);
		return _result_xjal;
	}
private void setupParameters_processingLoadingWindow_xjal(TimeWindowProcessing _result_xjal, TableInput _t) {
		// New shipments wait for loading and dispatching hours before they reach the loading
		// gates.
		_result_xjal.timeWindowType = TimeWindowType.LOADING_AND_DISPATCHING;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_processingLoadingWindow_xjal(final TimeWindowProcessing _result_xjal, TableInput _t) {//DC


	}
protected TimeWindowProcessing instantiate_incomingOrderWindow_xjal() {
		TimeWindowProcessing _result_xjal = new TimeWindowProcessing(getEngine(), this, null);
		return _result_xjal;
	}
private void setupParameters_incomingOrderWindow_xjal(TimeWindowProcessing _result_xjal, TableInput _t) {
		// Orders from other sites wait for order-processing hours before their processing delay.
		_result_xjal.timeWindowType = TimeWindowType.PROCESSING_ORDERS;
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_incomingOrderWindow_xjal(final TimeWindowProcessing _result_xjal, TableInput _t) {//DC


	}
/**
 * Each of the five processor callbacks goes to a _backorderProcessor handler that updates backlog
 * statistics, order status or the orders table.
 */
protected BackorderProcessor instantiate_backorderProcessor_xjal() {
		BackorderProcessor _result_xjal = new BackorderProcessor(getEngine(), this, null) {@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060305157117897L;
			public void onStartWaiting(Order order) {
				_backorderProcessor_onStartWaiting_xjal(this, order);
			}
			public void onEndWaiting(Order order) {
				_backorderProcessor_onEndWaiting_xjal(this, order);
			}
			public void onParentExit(Order order) {
				_backorderProcessor_onParentExit_xjal(this, order);
			}
			public void onDrop(Order order) {
				_backorderProcessor_onDrop_xjal(this, order);
			}
			public void onSplit(Order parentOrder, Order failedOrder, Order successOrder) {
				_backorderProcessor_onSplit_xjal(this, parentOrder, failedOrder, successOrder);
			}
		};
		return _result_xjal;
	}
private void setupParameters_backorderProcessor_xjal(BackorderProcessor _result_xjal, TableInput _t) {
		// The processor works on the same Inventories object as the DC. Its reserving priority is
		// read from siteData, which therefore must already be set when doCreate runs.
		_result_xjal.inventory = inventory;
		_result_xjal.reservingPriorityType = siteData.getOrderReservingPriority();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_backorderProcessor_xjal(final BackorderProcessor _result_xjal, TableInput _t) {//DC


	}
/**
 * Terminal sink for orders that the backorder processor drops. Its type parameter is Agent, so it
 * takes any dropped agent.
 */
protected Sink<Agent> instantiate_droppedOrders_xjal() {
		Sink<Agent> _result_xjal = new Sink<Agent>(getEngine(), this, null);
		return _result_xjal;
	}
private void setupParameters_droppedOrders_xjal(Sink<Agent> _result_xjal, TableInput _t) {
		
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_droppedOrders_xjal(final Sink<Agent> _result_xjal, TableInput _t) {//DC


	}
/**
 * True when the shipment's next destination is this DC or null, which both mean the shipment goes
 * no further. Any other next destination sends the shipment on to sendShipmentToNextDestination.
 */
private boolean _isFinalDestination_condition_xjal(SelectOutput<Shipment> _obj, Shipment shipment) {//DC
		boolean _value=(shipment.getNextDestination()==this ||
		shipment.getNextDestination()==null)?
		true:false;
		return _value;
	}

	/**
	 * Hands the finished shipment back to its shipper. When the shipper is a DC this lands in
	 * shipmentReturned below, which returns the vehicle and notifies the shipment generator.
	 */
	private void _disposeShipment_onEnter_xjal(Sink<Shipment> _obj, Shipment shipment) {//DC
		shipment.getShipper().shipmentReturned(shipment);
	}

	/**
	 * Marks the order Dropped, then runs this DC's onOrderDropped, which reverses the planned
	 * quantity and writes a DROPPED row.
	 */
	private void _sourcing_onDrop_xjal(Sourcing<Order> _obj, IOrder order) {//DC
	    ALX.statistics().orderStatusUpdate(order, OrderStatus.Dropped);
	    onOrderDropped(order);
	}

	/**
	 * Rounds a replenishment order to the shipper's sale batches under this DC's ordering rules.
	 * The upper cap is the requested quantity plus the product's maximum stock: 30 requested with
	 * a maximum of 100 gives 130. Only the difference is planned, because onInventoryRequired
	 * already planned the original amount. If the size becomes 40, plan receives +10. If it
	 * becomes 0, plan receives -30 and checkOrderSize then sends the order to sink.
	 */
	private void _adjustQuantity_onAtEnter_xjal(PlainTransfer<Order> _obj, Order agent) {//DC
	    List<SaleBatch> sourceBatches = agent.getShipper().getBatches(agent.getProduct());
	    SaleBatch batch = BatchUtility.findBatch(sourceBatches,getOrderingRules(),agent.getQuantity(),agent.getQuantity() + inventory.getMaxQuantity(agent.getProduct()));
	    double actualQuantity = BatchUtility.calculateOrderSize(sourceBatches,getOrderingRules(),agent.getQuantity(),
	            batch, agent.getQuantity() + inventory.getMaxQuantity(agent.getProduct()));
	    inventory.plan(agent.getProduct(), actualQuantity - agent.getQuantity());
	    agent.setQuantity(actualQuantity);
	    agent.setBatch(batch);
	}

	/**
	 * Shortfalls are ignored unless the DC is Open, so a Closed or TemporaryClosed DC places no
	 * replenishment orders.
	 */
	private void _inventory_onInventoryRequired_xjal(Inventories _obj, Product product, double supplyAmount) {//DC
	    if (state==SiteState.Open) onInventoryRequired(product, supplyAmount);
	}

	/**
	 * After stock arrives, waiting backorders for the product are retried first. The shipment
	 * generator is told next, so it can build shipments from whatever stock is left.
	 */
	private void _inventory_onLoad_xjal(Inventories _obj, Product product) {//DC
	    onLoad(product);
	    backorderProcessor.updateWaitingOrders(product);
	    shipmentGenerator.inventoryChanged(product);
	}

	/**
	 * A reservation lowers available stock, so the product's policy is checked again before the
	 * public method runs. The false argument is the same one passed by every check call in this
	 * class.
	 */
	private void _inventory_onReserve_xjal(Inventories _obj, Product product) {//DC
	    _obj.check(product,false);
	    onReserve(product);
	}

	private void _inventory_onPlan_xjal(Inventories _obj, Product product) {//DC
	    onPlan(product);
	}

	/**
	 * Unloading frees space, so all products are rechecked only when capacity is limited. With
	 * unlimited capacity nothing is rechecked here.
	 */
	private void _inventory_onUnload_xjal(Inventories _obj, Product product) {//DC
	    if (_obj.limitedCapacity()) {
	        _obj.check( false);
	    }
	    onUnload(product);
	}

	/**
	 * A new backorder changes the product's position, so its policy is rechecked before the public
	 * method runs.
	 */
	private void _inventory_onBackorder_xjal(Inventories _obj, Product product) {//DC
	    _obj.check(product, false);
	    onBackorder(product);
	}

	private void _inventory_onBackorderRemoved_xjal(Inventories _obj, Product product) {//DC
	    onBackorderRemoved(product);
	}

	/**
	 * Each unit of capacity in a gate pool is a new Gate. init then gives every unit its gateData.
	 */
	private Agent _gates_newUnit_xjal(ResourcePool<Gate> _obj, int index) {//DC
		return new Gate();
	}

	/**
	 * Quantities at or below 1e-8 count as empty, which absorbs floating-point residue from batch
	 * rounding. For example, 1e-9 goes to sink and 0.001 goes on to processOutgoingOrder.
	 */
	private boolean _checkOrderSize_condition_xjal(SelectOutput<Order> _obj, Order agent) {//DC
	    return agent.getQuantity()>1e-8;
	}

	/**
	 * Reverses whatever remains planned for an empty order. By the size check that is at most
	 * 1e-8, so no residue stays in the plan.
	 */
	private void _sink_onEnter_xjal(Sink<Order> _obj, Order order) {//DC
		this.inventory.plan(order.getProduct(), -order.getQuantity());
	}

	/**
	 * Two passes over the shipment's orders. The first marks each order Unloaded and takes its
	 * quantity out of stock. Vehicle and departure statistics are then taken for the whole
	 * shipment. The second pass marks each order InDelivery and writes a SENT row. Because the
	 * passes are separate, every Unloaded status comes before any InDelivery status, and
	 * statistics are computed after the stock has left.
	 */
	private void _depart_action_xjal(ShipmentExit<Shipment> _obj, Shipment shipment) {//DC
	    for (IOrder order : shipment.getOrders() ) {
	        ALX.statistics().orderStatusUpdate(order, OrderStatus.Unloaded);
	        inventory.unload(order.getProduct(), order.getQuantity());
	    }
	    vehicles.calculateDepartedShipmentQuantitiesStatistics(shipment, shipment.getCurrentPath());
	    // The path selection mode is looked up for the shipment's next destination.
	    statistics.calculateDepartedShipmentStatistics(shipment,
	            dCData.getPathSelectionMode(shipment.getNextDestination()));

	    for (IOrder order : shipment.getOrders() ) {
	        ALX.statistics().orderStatusUpdate(order, OrderStatus.InDelivery);
	        ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow((Order) order, shipment, Utils.OrderOperations.SENT, this));
	    }
	}

	/**
	 * Uses only the shipment's orders for this DC, as returned by getOrders(this). They feed the
	 * incoming shipment statistics and then one DELIVERED row each.
	 */
	private void _unloadShipment_processShipment_xjal(UnloadShipment<Shipment, Order> _obj, Shipment shipment) {//DC
	    statistics.calculateIncomingShipmentStatistics(shipment.getOrders(this));

	    for (IOrder order : shipment.getOrders(this) ) {
	        ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow((Order) order, shipment, Utils.OrderOperations.DELIVERED, this));
	    }
	}

	/**
	 * Adds the order's quantity to stock, passing the order's creation time as the third argument.
	 * The matching plan was made earlier in onInventoryRequired and adjusted in adjustQuantity.
	 */
	private void _unloadShipment_processOrder_xjal(UnloadShipment<Shipment, Order> _obj, Order order) {//DC
	    inventory.load(order.getProduct(), order.getQuantity(), order.getCreationTime());
	}

	/**
	 * Marks each new replenishment order Created and writes a CREATED row to the orders table.
	 */
	private void _orderSource_action_xjal(OrderSource<Order> _obj, IOrder order) {//DC
	    ALX.statistics().orderStatusUpdate(order,OrderStatus.Created);
	    ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow((Order) order, Utils.OrderOperations.CREATED, this));
	}

	/**
	 * The split ratio comes from the product's inventory policy.
	 */
	private double _orderSource_minSplitRatio_xjal(OrderSource<Order> _obj, Product p) {//DC
	    return inventory.getMinSplitRatio(p);
	}

	/**
	 * Delay for an order received from another site, taken from auxData with the InOrderProc type.
	 * The other three delays use InShipmProc, OutShipmProc and OutOrderProc in the same way.
	 */
	private double _processIncomingOrder_delayTime_xjal(XDelay<Order> _obj, Order order) {//DC
		double _value=auxData.getProcessingDataTime(Type.InOrderProc, order);
		return _value;
	}

	/**
	 * Adds the order's quantity to the product's running daily supply total when the order
	 * arrives. For example, 50 already recorded plus an order of 20 stores 70. A RECEIVED row is
	 * then written.
	 */
	private void _processIncomingOrder_onEnter_xjal(XDelay<Order> _obj, Order order, double time) {//DC
	    inventory.dailySupply.put(order.getProduct(),inventory.dailySupply.get(order.getProduct())+order.getQuantity());
	    ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow(order, Utils.OrderOperations.RECEIVED, this));
	}

	/**
	 * Statistics are taken when the order leaves the delay, that is after its processing time has
	 * passed.
	 */
	private void _processIncomingOrder_onExit_xjal(XDelay<Order> _obj, Order order) {//DC
		statistics.calculateIncomingOrderStatistics(order);
	}

	private double _outgoingShipmentProcessing_delayTime_xjal(XDelay<Shipment> _obj, Shipment shipment) {//DC
		double _value=auxData.getProcessingDataTime(Type.OutShipmProc, shipment);
		return _value;
	}

	private double _incomingShipmentProcessing_delayTime_xjal(XDelay<Shipment> _obj, Shipment shipment) {//DC
		double _value=auxData.getProcessingDataTime(Type.InShipmProc, shipment);
		return _value;
	}

	private double _processOutgoingOrder_delayTime_xjal(XDelay<Order> _obj, Order order) {//DC
		double _value=auxData.getProcessingDataTime(Type.OutOrderProc, order);
		return _value;
	}

	/**
	 * Outgoing order statistics are likewise taken after the processing delay.
	 */
	private void _processOutgoingOrder_onExit_xjal(XDelay<Order> _obj, Order order) {//DC
		statistics.calculateOutgoingOrderStatistics(order);
	}

	/**
	 * Reserves stock for each order the generator accepts, so available inventory falls before
	 * shipping. The drop handler below releases the same amount.
	 */
	private void _shipmentGenerator_onOrderCreated_xjal(ShipmentGenerator<Shipment> _obj, IOrder order) {//DC
		this.inventory.reserve(order.getProduct(), order.getQuantity());
	}

	/**
	 * Releases the reservation by reserving the negative quantity, marks the order Dropped and
	 * then calls the ordering site's onOrderDropped so that site can reverse its own plan.
	 */
	private void _shipmentGenerator_onOrderDropped_xjal(ShipmentGenerator<Shipment> _obj, IOrder order) {//DC
	    //Reserve products back
	    inventory.reserve(order.getProduct(), -order.getQuantity());
	    ALX.statistics().orderStatusUpdate(order, OrderStatus.Dropped);
	    order.getDestination().onOrderDropped(order);
	}

	/**
	 * The generator works against available inventory, the same figure that checkAvailability
	 * compares with.
	 */
	private double _shipmentGenerator_getAvailableInventory_xjal(ShipmentGenerator<Shipment> _obj, Product product) {//DC
		double _value=inventory.getAvailableInventory(product);
		return _value;
	}

	/**
	 * Fleets are looked up per vehicle type in the vehicles block.
	 */
	private Fleet _shipmentGenerator_getFleet_xjal(ShipmentGenerator<Shipment> _obj, VehicleType vehicleType) {//DC
		Fleet _value=vehicles.getFleet(vehicleType);
		return _value;
	}

	/**
	 * The backlog count for the product rises by one while the order waits and falls by one in
	 * onEndWaiting, so the two calls must stay paired. The product name is the series key that
	 * init seeds at 0.
	 */
	private void _backorderProcessor_onStartWaiting_xjal(BackorderProcessor _obj, Order order) {//DC
	    statistics.addCurrentBacklogOrdersStats(1.0,new String[]{order.getProduct().getName()});
	    ALX.statistics().orderStatusUpdate(order, OrderStatus.Waiting);
	}

	private void _backorderProcessor_onEndWaiting_xjal(BackorderProcessor _obj, Order order) {//DC
	    statistics.addCurrentBacklogOrdersStats(-1.0,new String[]{order.getProduct().getName()});
	}

	/**
	 * An order that leaves the processor whole is marked Reserved.
	 */
	private void _backorderProcessor_onParentExit_xjal(BackorderProcessor _obj, Order order) {//DC
	    ALX.statistics().orderStatusUpdate(order, OrderStatus.Reserved);
	}

	/**
	 * Notifies the ordering site first, then reruns the full inventory check, then marks the order
	 * Dropped.
	 */
	private void _backorderProcessor_onDrop_xjal(BackorderProcessor _obj, Order order) {//DC
	    order.getDestination().onOrderDropped(order);
	    inventory.check(false);
	    ALX.statistics().orderStatusUpdate(order, OrderStatus.Dropped);
	}

	/**
	 * Only the successful part of a split gets a row, tagged SPLIT_PARTIAL_SHIPMENT. The parent
	 * and the failed part are not logged here.
	 */
	private void _backorderProcessor_onSplit_xjal(BackorderProcessor _obj, Order parentOrder, Order failedOrder, Order successOrder) {//DC
	    //Add new row for new order that are created by splitting
	    ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow(successOrder,
	            Utils.OrderOperations.SPLIT_PARTIAL_SHIPMENT,this));
	}

	/**
	 * Accepts an order from another site only while Open. Otherwise the ordering site's
	 * onOrderDropped runs, so that site can reverse the quantity it planned.
	 */
	public void processOrder(IOrder order) {//DC
		//If DC is not open, the order is dropped
	    if (state == SiteState.Open) {
	        this.incomingOrder.takeOrder(order);
	    }
	    else {
	        ALX.statistics().orderStatusUpdate(order, OrderStatus.Dropped);
	        order.getDestination().onOrderDropped(order);
	    }
	}
	/**
	 * Runs when a shipment sent by this DC comes back. The vehicle is returned to its fleet first,
	 * so the generator, notified next, can already use it.
	 */
	public void shipmentReturned(IShipment shipment) {
	    vehicles.shipmentReturned(shipment);
	    shipmentGenerator.vehicleReturned(shipment.getVehicleType());
	}

	/**
	 * Checks run in a fixed order and the first failure is returned: state, product presence, a
	 * delivery path, then batches. NoBatch arises only when this DC has batches for the product
	 * and none fits the destination's rules. With null or empty batches the batch stays null and
	 * no step reduction happens later.
	 */
	public SourceAvailability checkAvailability(Product product, IDestinationSim destination, double quantity) {
	    if(state!= SiteState.Open) return SourceAvailability.NotFunctioning;
	    if(!inventory.isProductAvailable(product)) return SourceAvailability.NoProduct;
	    if(!ALX.canDeliver(this,destination,product)) return SourceAvailability.NoPath;

	    List<SaleBatch> batches = dCData.getBatches(product);
	    List<OrderingRule> rules = destination.getOrderingRules();
	    SaleBatch batch = BatchUtility.findBatch(batches,rules, quantity, Double.POSITIVE_INFINITY);
	    if(batch==null && batches!= null && !batches.isEmpty()) return SourceAvailability.NoBatch;

	    // Positive infinity removes the upper cap on the rounded size here. adjustQuantity, by
	    // contrast, caps it by the requested quantity plus the inventory maximum.
	    double expectedQuantity = BatchUtility.calculateOrderSize(batches, rules, quantity,
	            batch, Double.POSITIVE_INFINITY);
	    double availableQuantity = inventory.getAvailableInventory(product);
	    // minQ is the smallest size the destination's rules allow for the requested quantity.
	    double minQ = BatchUtility.getBottomLimit(rules, quantity);

	    // Fails early when available stock cannot cover even the minimum.
	    if(availableQuantity<minQ) return SourceAvailability.NotEnoughInventory;

	    if (batch!= null) {
	        // The step falls back to the batch size when no size step is set. Example: expected
	        // 120, available 90, minQ 50, step 40. Since 120 > 90 and 120 >= 90, the size becomes
	        // 80, which fits, so the result is Available.
	        double step = batch.getSizeStep() == 0 ? batch.getBatchSize() : batch.getSizeStep();
	        // The loop stops once another step would fall below minQ, so it can end above
	        // available. With available 60 and the same figures it stops at 80, because 80 < 90,
	        // and the result is NotEnoughInventory even though 60 >= minQ.
	        while (expectedQuantity > availableQuantity&& expectedQuantity >= minQ+step) {
	            expectedQuantity -= step;
	        }
	    }
	    // Available only when the result lies between minQ and available, both ends included.
	    if(expectedQuantity>=minQ && expectedQuantity<=availableQuantity) return SourceAvailability.Available;
	    return SourceAvailability.NotEnoughInventory;
	}
	@Override
	public List<SaleBatch> getBatches(Product product) {
	    // Batches come from dCData, the same list checkAvailability uses.
	    return dCData.getBatches(product);
	}
	/**
	 * These four methods forward to the inventory block. checkInventory passes the same false
	 * argument as the other check calls.
	 */
	public double getAvailableInventory(Product product) { return inventory.getAvailableInventory(product); }
	public boolean isProductAvailable(Product product) { return inventory.isProductAvailable(product); }
	public double getOnHandInventory(Product product) { return inventory.getOnHandInventory(product); }
	public void planInventory(Product product, double quantity) { inventory.plan(product, quantity); }
	public void checkInventory(Product product) { inventory.check(product, false); }
	/**
	 * Must run once before the DC is used. Each data block is initialised from the site and
	 * scenario, then one gate pool is added for each gate record that applies to this site, and
	 * finally the backlog series are seeded.
	 */
	@Override
	public void init(SiteData siteData, Scenario scenario, Map<ISourceData, ISourceSim<?>> sourceData,
	                 Map<IDestinationData, IDestinationSim<?>> destinationData) {
	    statistics.init(siteData, scenario, sourceData, destinationData);
	    dCData.init(siteData, scenario, sourceData, destinationData);
	    inventory.init(siteData, scenario);
	    vehicles.init(siteData, scenario);
	    auxData.init(siteData, scenario,destinationData);
	    // Each applicable record gets its own pool sized to its gate amount, and every unit of
	    // that pool is tied to that record.
	    for (FacilityGateData gateData : scenario.getPersistablesInclParentFilterExcluded(FacilityGateData.class)) {
	        if (gateData.isAppliable(siteData)) {
	            // add_gates starts the pool straight away, and its capacity is then raised from
	            // the default of 0.
	            ResourcePool<Gate> pool = add_gates();
	            pool.set_capacity(gateData.getGatesAmount());
	            for (Gate gate : pool) {
	                gate.gateData = gateData;
	            }
	            statistics.updateGatesStatistics(pool);
	        }
	    }
	    //initialize current backlog statistics
	    for (Product p : inventory.products()) {
	        // Seeds a 0 entry for each product so the backlog series exists even if no order ever
	        // waits.
	        statistics.addCurrentBacklogOrdersStats(0.0, new String[]{p.getName()});
	    }
	}
	@Override
	public SiteData getData() {
	    return siteData;
	}

	/**
	 * Shipments reaching this DC enter through shipmentEnter and then wait in the inbound time
	 * window.
	 */
	public void processShipment(IShipment shipment) {
		shipmentEnter.takeShipment(shipment);
	}

	/**
	 * Runs when an order with this DC as destination is dropped by sourcing, a source's shipment
	 * generator, a source's backorder processor or a closed source. It reverses the planned
	 * quantity and writes a DROPPED row. For example, a 40-unit order lowers planned stock by 40.
	 */
	@Override
	public void onOrderDropped(IOrder order) {
	    inventory.plan(order.getProduct(),-order.getQuantity());
	    ALX.statistics().addCustomTableRow(
	            "i18n-StatisticsNames_OrdersTable",
	            Utils.getOrdersTableRow((Order) order,
	                    Utils.OrderOperations.DROPPED, this));
	}

	@Override
	public void setData(SiteData data) {
	    // Stores the record without touching any block. Callers set it before creation, because
	    // doCreate and onStartup both read it.
	    this.siteData = data;
	}

	@Override
	public List<OrderingRule> getOrderingRules() {
	    // Ordering rules come from auxData. adjustQuantity uses them here, and a source's
	    // checkAvailability asks the destination for them.
	    return auxData.getOrderingRules();
	}

	/**
	 * Has no effect: an expired order changes nothing at this DC.
	 */
	public void onOrderExpired(IOrder order) {
	}

	public String toString() {//DC
	    // The label uses dCData's name, so dCData must exist.
	    return "DC: " + dCData.getName();
	}
	/**
	 * Transitions book costs once. Only a change into Open adds initial costs and records the
	 * opening stock at manufacturing price; for example, 200 units at 5 records 1000. Only a
	 * change into Closed adds closure costs. Setting the same state again records nothing.
	 */
	public void setState(SiteState state) {//DC
	    // Add initial costs when opening facility
	    if(state== SiteState.Open && this.state!=state) {
	        statistics.addInitialCosts();
	        for (Product product : inventory.products()) {
	            double initialAmount = inventory.getAvailableInventory(product);
	            double initialStockCost = product.getMfgPrice()*initialAmount;
	            ALX.statistics().updateInventoryPurchases(this, product,initialStockCost,product.getCostUnit());
	        }
	        // Stock is rechecked once the opening has been booked and the DC is Open, since only an
	        // Open DC acts on onInventoryRequired.
	        this.state = state;
	        inventory.check(false);
	    }
	    // Add closure costs when closing facility
	    else if (state==(SiteState.Closed) && this.state!=state) {
	        statistics.addClosureCosts();
	    }
	    // Other costs keep accruing in Open and TemporaryClosed and stop only in Closed.
	    statistics.collectOtherCosts=(state!=SiteState.Closed);
	
	    this.state = state;
	    // At most one icon group is visible: the active one when Open and inspected, the normal
	    // one when Open otherwise, and the disabled one when TemporaryClosed. A Closed DC shows
	    // none.
	    iconGroupActive.setVisible(state==SiteState.Open && inspecting);
	    iconGroupNormal.setVisible(state==SiteState.Open && !inspecting);
	    iconGroupDisabled.setVisible(state==SiteState.TemporaryClosed);

	    if (state==SiteState.Closed && inspecting) { // hide the inspect panel when the facility is closed while being inspected
	        inspect();
	    }
	}
	public SiteState getState() {//DC
		return state;
	}

	@Override
	public ILocationSim getLocation() {
	    return location;
	}

	@Override
	public void setLocation(ILocationSim location) {
	    this.location = location;
	}

	/**
	 * Builds the three icon variants from SVG text and adds them to their groups. It reads
	 * siteData's icon colour, so it runs from onStartup after setData. The normal and active icons
	 * take the site colour, and the disabled icon takes fixed colour values.
	 */
	void createIcons() {
	    // Red, green and blue components of the site's icon colour. They are reused for the SVG
	    // icons and for the model icon background.
	    int r = this.siteData.getIcon().getRed();
	    int g = this.siteData.getIcon().getGreen();
	    int b = this.siteData.getIcon().getBlue();
	
	    String svgNormal = "<svg width=\"26\" height=\"26\" viewBox=\"0 0 26 26\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
	            "<circle cx=\"13\" cy=\"13\" r=\"12\" fill=\"%s\" stroke=\"white\" stroke-width=\"2\"/>\n" +
	            "<path fill-rule=\"evenodd\" clip-rule=\"evenodd\" d=\"M7 10.6231C7 10.3015 7.15469 9.99948 7.4157 9.81156L12.4234 6.20604C12.7724 5.95476 13.243 5.95476 13.592 6.20604L18.5996 9.81156C18.8606 9.99948 19.0153 10.3015 19.0153 10.6231V17.6C19.0153 17.8209 18.8362 18 18.6153 18H16.5316C16.3107 18 16.1316 17.8209 16.1316 17.6V13.2797H9.88368V17.6C9.88368 17.8209 9.70459 18 9.48368 18H7.4C7.17909 18 7 17.8209 7 17.6V10.6231ZM16.1316 10.905V11.5632H9.88368V10.905C9.88368 10.7945 9.97322 10.705 10.0837 10.705H15.9316C16.0421 10.705 16.1316 10.7945 16.1316 10.905ZM13.0075 16.2835V14.567H11.7914C11.5152 14.567 11.2914 14.7909 11.2914 15.067V17.5C11.2914 17.7761 11.5152 18 11.7914 18H14.2243C14.5005 18 14.7243 17.7761 14.7243 17.5V15.067C14.7243 14.7909 14.5005 14.567 14.2243 14.567H13.8658V16.2835H13.0075Z\" fill=\"white\"/>\n" +
	            "</svg>\n";
	        svgNormal = SVGIconUtilities.getSVGWithColor(svgNormal, r, g, b);
	    // Scale 1.5 turns the 26-unit SVG into 39 units, and the -19.5 offset, half of 39, centres
	    // it on the agent's position.
	    ShapeSVG iconNormal = new ShapeSVG(svgNormal);
	        iconNormal.setPos(-19.5,-19.5);
	        iconNormal.setScale(1.5);
	    iconGroupNormal.add(iconNormal);
	
	    String svgActive = "<svg width=\"42\" height=\"42\" viewBox=\"0 0 42 42\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
	            "<g filter=\"url(#filter0_d_4096_19282)\">\n" +
	            "<circle cx=\"21\" cy=\"21\" r=\"12\" fill=\"%s\" stroke=\"#D96B03\" stroke-width=\"2\"/>\n" +
	            "<path fill-rule=\"evenodd\" clip-rule=\"evenodd\" d=\"M15 18.6231C15 18.3015 15.1547 17.9995 15.4157 17.8116L20.4234 14.206C20.7724 13.9548 21.243 13.9548 21.592 14.206L26.5996 17.8116C26.8606 17.9995 27.0153 18.3015 27.0153 18.6231V25.6C27.0153 25.8209 26.8362 26 26.6153 26H24.5316C24.3107 26 24.1316 25.8209 24.1316 25.6V21.2797H17.8837V25.6C17.8837 25.8209 17.7046 26 17.4837 26H15.4C15.1791 26 15 25.8209 15 25.6V18.6231ZM24.1316 18.905V19.5632H17.8837V18.905C17.8837 18.7945 17.9732 18.705 18.0837 18.705H23.9316C24.0421 18.705 24.1316 18.7945 24.1316 18.905ZM21.0075 24.2835V22.567H19.7914C19.5152 22.567 19.2914 22.7909 19.2914 23.067V25.5C19.2914 25.7761 19.5152 26 19.7914 26H22.2243C22.5005 26 22.7243 25.7761 22.7243 25.5V23.067C22.7243 22.7909 22.5005 22.567 22.2243 22.567H21.8658V24.2835H21.0075Z\" fill=\"white\"/>\n" +
	            "</g>\n" +
	            "<defs>\n" +
	            "<filter id=\"filter0_d_4096_19282\" x=\"0\" y=\"0\" width=\"42\" height=\"42\" filterUnits=\"userSpaceOnUse\" color-interpolation-filters=\"sRGB\">\n" +
	            "<feFlood flood-opacity=\"0\" result=\"BackgroundImageFix\"/>\n" +
	            "<feColorMatrix in=\"SourceAlpha\" type=\"matrix\" values=\"0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 127 0\" result=\"hardAlpha\"/>\n" +
	            "<feOffset/>\n" +
	            "<feGaussianBlur stdDeviation=\"4\"/>\n" +
	            "<feComposite in2=\"hardAlpha\" operator=\"out\"/>\n" +
	            "<feColorMatrix type=\"matrix\" values=\"0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0.2 0\"/>\n" +
	            "<feBlend mode=\"normal\" in2=\"BackgroundImageFix\" result=\"effect1_dropShadow_4096_19282\"/>\n" +
	            "<feBlend mode=\"normal\" in=\"SourceGraphic\" in2=\"effect1_dropShadow_4096_19282\" result=\"shape\"/>\n" +
	            "</filter>\n" +
	            "</defs>\n" +
	            "</svg>\n";
	    svgActive = SVGIconUtilities.getSVGWithColor(svgActive, r, g, b);
	    ShapeSVG iconActive = new ShapeSVG(svgActive);
	    // The active SVG is 42 units wide, 63 after scaling, so -31.5 centres it in the same way.
	    // Its larger canvas holds the shadow filter declared in its defs.
	    iconActive.setPos(-31.5,-31.5);
	    iconActive.setScale(1.5);
	    iconGroupActive.add(iconActive);
	
	    String svgDisabled = "<svg width=\"26\" height=\"26\" viewBox=\"0 0 26 26\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
	            "<circle cx=\"13\" cy=\"13\" r=\"12\" fill=\"%s\" stroke=\"white\" stroke-width=\"2\"/>\n" +
	            "<path fill-rule=\"evenodd\" clip-rule=\"evenodd\" d=\"M7 10.6231C7 10.3015 7.15469 9.99948 7.4157 9.81156L12.4234 6.20604C12.7724 5.95476 13.243 5.95476 13.592 6.20604L18.5996 9.81156C18.8606 9.99948 19.0153 10.3015 19.0153 10.6231V17.6C19.0153 17.8209 18.8362 18 18.6153 18H16.5316C16.3107 18 16.1316 17.8209 16.1316 17.6V13.2797H9.88368V17.6C9.88368 17.8209 9.70459 18 9.48368 18H7.4C7.17909 18 7 17.8209 7 17.6V10.6231ZM16.1316 10.905V11.5632H9.88368V10.905C9.88368 10.7945 9.97322 10.705 10.0837 10.705H15.9316C16.0421 10.705 16.1316 10.7945 16.1316 10.905ZM13.0075 16.2835V14.567H11.7914C11.5152 14.567 11.2914 14.7909 11.2914 15.067V17.5C11.2914 17.7761 11.5152 18 11.7914 18H14.2243C14.5005 18 14.7243 17.7761 14.7243 17.5V15.067C14.7243 14.7909 14.5005 14.567 14.2243 14.567H13.8658V16.2835H13.0075Z\" fill=\"white\"/>\n" +
	            "</svg>\n";
	    svgDisabled = SVGIconUtilities.getSVGWithColor(svgDisabled, 200, 203, 204);
	    ShapeSVG iconDisabled = new ShapeSVG(svgDisabled);
	        // Same size and centring as the normal icon, so switching between the two does not
	        // move the icon.
	        iconDisabled.setPos(-19.5,-19.5);
	        iconDisabled.setScale(1.5);
	    iconGroupDisabled.add(iconDisabled);
	
	    // The model icon background follows the site colour, and line20 and line22 copy this fill
	    // colour on every update.
	    modelIconBackground.setFillColor(new Color(r, g, b));
	}
	private void inspect(){
	    // Toggles inspection. The callback given to the inspect manager runs when the panel is
	    // closed from its side. It flips the flag back and restores the normal icon if Open, so the icon
	    // stays in step with the panel.
	    inspecting = !inspecting;
	    if (inspecting) {
	        ALX.inspectManager().show(this, () -> {
	            inspecting = !inspecting;
	            iconGroupNormal.setVisible(state==SiteState.Open);
	            iconGroupActive.setVisible(false);
	        }, null);
	    }
	    else {
	        ALX.inspectManager().hide();
	    }
	}@Override
	public void navigate() {//DC
	    // Moves the view to this DC's flowchart area and enables zoom and pan. The back button
	    // handled in onShapeClick undoes both.
	    viewArea.navigateTo();
	    getExperimentHost().setZoomAndPanningEnabled(true);
	}private double _datasetUpdateTime_xjal() {//DC
		return time();
	}public ViewArea viewArea = new ViewArea(this,null,
			50.0,50.0,
			1060.0,650.0);
	/**
	 * Second view area covering the origin region. navigate uses viewArea, not this one.
	 */
	public ViewArea _origin_VA = new ViewArea(this,"[Origin]",
			0.0,0.0,
			1500.0,900.0);

	@Override
	@AnyLogicInternalCodegenAPI public int getViewAreas(Map<String, ViewArea> output) {//DC
		// Fills the map when one is given. The count is always two own areas plus the parent's, so
		// a null map only counts them.
		if (output != null){
			output.put("viewArea",viewArea);
			output.put("_origin_VA",_origin_VA);
		}
		return 2 + super.getViewAreas(output);
	}@AnyLogicInternalCodegenAPI
	protected static final Font _text6_Font = new Font("SansSerif",Font.PLAIN,20);
	/**
	 * Many text fonts refer to a few shared Font objects instead of building their own, for
	 * example all 14-point texts reuse _text39_Font.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text18_Font = _text6_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text19_Font = _text6_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text41_Font = new Font("Arial",Font.PLAIN,20);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text10_Font = _text6_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text39_Font = new Font("SansSerif",Font.PLAIN,14);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text5_Font = _text6_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text40_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text42_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text43_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text47_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text51_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text44_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text45_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text52_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text53_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text54_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text57_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text58_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text60_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text11_Font = _text6_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text61_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text62_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text63_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text64_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text33_Font = _text39_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text1_Font = new Font("Tahoma",Font.PLAIN,10);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text29_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text35_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text36_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text37_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text38_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text46_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text56_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text59_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text2_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text30_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text31_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text27_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text50_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text28_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text65_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text66_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text3_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text32_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text55_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text67_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text68_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text13_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text16_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text20_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text48_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _name_Font = new Font("Tahoma",Font.BOLD,20);
	@AnyLogicInternalCodegenAPI
	protected static final Font _type_Font = _name_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _dateTime_Font = new Font("Tahoma",Font.BOLD,18);
	@AnyLogicInternalCodegenAPI
	protected static final Font _btm_Font = new Font("Tahoma",Font.PLAIN,20);
	/**
	 * Colours are packed ARGB ints, and the true argument makes the constructor take the alpha
	 * from the value.
	 */
	protected static final Color _rectangle29_Fill_Color = new Color(-15841677,true);
	protected static final Color _rectangle30_Fill_Color = new Color(-525574,true);
	protected static final Color _rectangle27_Fill_Color = new Color(-15841677,true);
	protected static final Color _rectangle28_Fill_Color = new Color(-525574,true);
	protected static final Color _rectangle23_Fill_Color = new Color(-525574,true);
	protected static final Color _rectangle24_Fill_Color = new Color(-15841677,true);
	protected static final Color _rectangle33_Fill_Color = new Color(-15841677,true);
	protected static final Color _rectangle34_Fill_Color = new Color(-525574,true);
	protected static final Color _rectangle21_Fill_Color = new Color(-525574,true);
	protected static final Color _rectangle22_Fill_Color = new Color(-15841677,true);
	protected static final Color _rectangle26_Fill_Color = new Color(-15841677,true);
	protected static final Color _rectangle25_Fill_Color = new Color(-525574,true);
	protected static final Color _rectangle31_Fill_Color = new Color(-15841677,true);
	protected static final Color _rectangle32_Fill_Color = new Color(-525574,true);
	protected static final Color _modelIconBackground_Fill_Color = new Color(-2212314,true);
	protected static final Color _line20_Line_Color = new Color(-2212314,true);
	protected static final Color _line22_Line_Color = new Color(-2212314,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text1_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text29_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text35_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text36_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text37_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text38_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text46_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text56_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text59_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text2_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text30_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text31_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text27_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text50_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text28_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text65_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text66_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text3_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text32_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text55_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text67_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text68_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text13_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text16_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text20_Color = new Color(-9209974,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _text48_Color = new Color(-9209974,true);
	protected static final Color _roundRectangle1_Fill_Color = new Color(-723463,true);
	protected static final Color _roundRectangle1_Line_Color = new Color(-723463,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _name_Color = new Color(-11829249,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _type_Color = new Color(-9209974,true);
	protected static final Color _polyline_Line_Color = new Color(-9209974,true);
	protected static final Color _roundRectangle3_Fill_Color = new Color(-12828854,true);
	@AnyLogicInternalCodegenAPI
	protected static final Color _btm_Color = new Color(-9209974,true);
	protected static final Color _roundRectangle2_Fill_Color = new Color(16711680,true);
	/**
	 * Shape ids used as switch keys in onShapeClick. Each shape has its own id, and the ids run in
	 * sequence.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle29 = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle30 = 2;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle27 = 3;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle28 = 4;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle23 = 5;
	@AnyLogicInternalCodegenAPI
	protected static final int _text6 = 6;
	@AnyLogicInternalCodegenAPI
	protected static final int _text18 = 7;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle24 = 8;
	@AnyLogicInternalCodegenAPI
	protected static final int _text19 = 9;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle33 = 10;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle34 = 11;
	@AnyLogicInternalCodegenAPI
	protected static final int _text41 = 12;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle21 = 13;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle22 = 14;
	@AnyLogicInternalCodegenAPI
	protected static final int _text10 = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _text39 = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle26 = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _text5 = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle25 = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _text40 = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _text42 = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _text43 = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _text47 = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _text51 = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _text44 = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _text45 = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _text52 = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _text53 = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _text54 = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _text57 = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _text58 = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _text60 = 32;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle31 = 33;
	@AnyLogicInternalCodegenAPI
	protected static final int _text11 = 34;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle32 = 35;
	@AnyLogicInternalCodegenAPI
	protected static final int _text61 = 36;
	@AnyLogicInternalCodegenAPI
	protected static final int _text62 = 37;
	@AnyLogicInternalCodegenAPI
	protected static final int _text63 = 38;
	@AnyLogicInternalCodegenAPI
	protected static final int _text64 = 39;
	@AnyLogicInternalCodegenAPI
	protected static final int _text33 = 40;
	@AnyLogicInternalCodegenAPI
	protected static final int _elementsDescription = 41;
	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupNormal = 42;
	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupDisabled = 43;
	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupActive = 44;
	@AnyLogicInternalCodegenAPI
	protected static final int _svgIconShield = 45;
	@AnyLogicInternalCodegenAPI
	protected static final int _modelIconBackground = 46;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline10 = 47;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline9 = 48;
	@AnyLogicInternalCodegenAPI
	protected static final int _line20 = 49;
	@AnyLogicInternalCodegenAPI
	protected static final int _line22 = 50;
	@AnyLogicInternalCodegenAPI
	protected static final int _modelIconGroup = 51;
	@AnyLogicInternalCodegenAPI
	protected static final int _text1 = 52;
	@AnyLogicInternalCodegenAPI
	protected static final int _text29 = 53;
	@AnyLogicInternalCodegenAPI
	protected static final int _text35 = 54;
	@AnyLogicInternalCodegenAPI
	protected static final int _text36 = 55;
	@AnyLogicInternalCodegenAPI
	protected static final int _text37 = 56;
	@AnyLogicInternalCodegenAPI
	protected static final int _text38 = 57;
	@AnyLogicInternalCodegenAPI
	protected static final int _text46 = 58;
	@AnyLogicInternalCodegenAPI
	protected static final int _text56 = 59;
	@AnyLogicInternalCodegenAPI
	protected static final int _text59 = 60;
	@AnyLogicInternalCodegenAPI
	protected static final int _text2 = 61;
	@AnyLogicInternalCodegenAPI
	protected static final int _text30 = 62;
	@AnyLogicInternalCodegenAPI
	protected static final int _text31 = 63;
	@AnyLogicInternalCodegenAPI
	protected static final int _text27 = 64;
	@AnyLogicInternalCodegenAPI
	protected static final int _text50 = 65;
	@AnyLogicInternalCodegenAPI
	protected static final int _text28 = 66;
	@AnyLogicInternalCodegenAPI
	protected static final int _text65 = 67;
	@AnyLogicInternalCodegenAPI
	protected static final int _text66 = 68;
	@AnyLogicInternalCodegenAPI
	protected static final int _text3 = 69;
	@AnyLogicInternalCodegenAPI
	protected static final int _text32 = 70;
	@AnyLogicInternalCodegenAPI
	protected static final int _text55 = 71;
	@AnyLogicInternalCodegenAPI
	protected static final int _text67 = 72;
	@AnyLogicInternalCodegenAPI
	protected static final int _text68 = 73;
	@AnyLogicInternalCodegenAPI
	protected static final int _text13 = 74;
	@AnyLogicInternalCodegenAPI
	protected static final int _text16 = 75;
	@AnyLogicInternalCodegenAPI
	protected static final int _text20 = 76;
	@AnyLogicInternalCodegenAPI
	protected static final int _text48 = 77;
	@AnyLogicInternalCodegenAPI
	protected static final int _flowcahrtBlocksNamesGroup = 78;
	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle1 = 79;
	@AnyLogicInternalCodegenAPI
	protected static final int _name = 80;
	@AnyLogicInternalCodegenAPI
	protected static final int _type = 81;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline = 82;
	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle3 = 83;
	@AnyLogicInternalCodegenAPI
	protected static final int _dateTime = 84;
	@AnyLogicInternalCodegenAPI
	protected static final int _btm = 85;
	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle2 = 86;
	@AnyLogicInternalCodegenAPI
	protected static final int _headerGroup = 87;
	/**
	 * One past the last id used: the last shape id is 87, so this is 88.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 88;
	/**
	 * Shape fields filled by the _createPersistentElements methods. At runtime only the icon
	 * groups, modelIconBackground and the header texts are changed again.
	 */
	protected ShapeRectangle rectangle29;
	protected ShapeRectangle rectangle30;
	protected ShapeRectangle rectangle27;
	protected ShapeRectangle rectangle28;
	protected ShapeRectangle rectangle23;
	protected ShapeText text6;
	protected ShapeText text18;
	protected ShapeRectangle rectangle24;
	protected ShapeText text19;
	protected ShapeRectangle rectangle33;
	protected ShapeRectangle rectangle34;
	protected ShapeText text41;
	protected ShapeRectangle rectangle21;
	protected ShapeRectangle rectangle22;
	protected ShapeText text10;
	protected ShapeText text39;
	protected ShapeRectangle rectangle26;
	protected ShapeText text5;
	protected ShapeRectangle rectangle25;
	protected ShapeText text40;
	protected ShapeText text42;
	protected ShapeText text43;
	protected ShapeText text47;
	protected ShapeText text51;
	protected ShapeText text44;
	protected ShapeText text45;
	protected ShapeText text52;
	protected ShapeText text53;
	protected ShapeText text54;
	protected ShapeText text57;
	protected ShapeText text58;
	protected ShapeText text60;
	protected ShapeRectangle rectangle31;
	protected ShapeText text11;
	protected ShapeRectangle rectangle32;
	protected ShapeText text61;
	protected ShapeText text62;
	protected ShapeText text63;
	protected ShapeText text64;
	protected ShapeText text33;
	protected ShapeGroup elementsDescription;
	protected ShapeGroup iconGroupNormal;
	protected ShapeGroup iconGroupDisabled;
	protected ShapeGroup iconGroupActive;
	protected ShapeRectangle svgIconShield;
	protected ShapeOval modelIconBackground;
	protected ShapePolyLine polyline10;
	protected ShapePolyLine polyline9;
	protected ShapeLine line20;
	protected ShapeLine line22;
	protected ShapeGroup modelIconGroup;
	protected ShapeText text1;
	protected ShapeText text29;
	protected ShapeText text35;
	protected ShapeText text36;
	protected ShapeText text37;
	protected ShapeText text38;
	protected ShapeText text46;
	protected ShapeText text56;
	protected ShapeText text59;
	protected ShapeText text2;
	protected ShapeText text30;
	protected ShapeText text31;
	protected ShapeText text27;
	protected ShapeText text50;
	protected ShapeText text28;
	protected ShapeText text65;
	protected ShapeText text66;
	protected ShapeText text3;
	protected ShapeText text32;
	protected ShapeText text55;
	protected ShapeText text67;
	protected ShapeText text68;
	protected ShapeText text13;
	protected ShapeText text16;
	protected ShapeText text20;
	protected ShapeText text48;
	protected ShapeGroup flowcahrtBlocksNamesGroup;
	protected ShapeRoundedRectangle roundRectangle1;
	protected ShapeText name;
	protected ShapeText type;
	protected ShapePolyLine polyline;
	protected ShapeRoundedRectangle roundRectangle3;
	protected ShapeText dateTime;
	protected ShapeText btm;
	protected ShapeRoundedRectangle roundRectangle2;
	protected ShapeGroup headerGroup;
	/**
	 * Single presentation level. getLevels returns it in a one-element array.
	 */
	protected Level level;
	private Level[] _getLevels_xjal;
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {//DC
		return true;
	}@Override
	@AnyLogicInternalCodegenAPI public boolean isEmbeddedAgentPresentationVisible(Agent agent) {//DC
		return super.isEmbeddedAgentPresentationVisible(agent);
	}				@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline10_pointsDX_xjal()//DC
	{
		// Point offsets relative to the polyline's position. The DX, DY and DZ arrays must each
		// have as many entries as the point count passed to ShapePolyLine, which is ten here.
		double[]data=new double[]{
			0.0,
			0.0,
			6.0,
			12.0,
			12.0,
			9.0,
			9.0,
			3.0,
			3.0,
			0.0};
		return data;
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline10_pointsDY_xjal()//DC
	{
		double[]data=new double[]{
			0.0,
			-9.0,
			-13.0,
			-9.0,
			0.0,
			0.0,
			-5.0,
			-5.0,
			0.0,
			0.0};
		return data;
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline10_pointsDZ_xjal()//DC
	{
		double[]data=new double[]{
			0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0.0};
		return data;
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline9_pointsDX_xjal()//DC
	{
		// Five points for polyline9, matching the count of 5 in its constructor.
		double[]data=new double[]{
			0.0,
			2.75,
			2.75,
			0.0,
			0.0};
		return data;
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline9_pointsDY_xjal()//DC
	{
		double[]data=new double[]{
			0.0,
			0.0,
			-2.75,
			-2.75,
			0.0};
		return data;
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline9_pointsDZ_xjal()//DC
	{
		double[]data=new double[]{
			0.0,
			0.0,
			0.0,
			0.0,
			0.0};
		return data;
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDX_xjal()//DC
	{
		// Three points for the header polyline, matching its count of 3.
		double[]data=new double[]{
			0.0,
			-5.0,
			0.0};
		return data;
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDY_xjal()//DC
	{
		double[]data=new double[]{
			0.0,
			-5.0,
			-10.0};
		return data;
	}
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDZ_xjal()//DC
	{
		double[]data=new double[]{
			0.0,
			0.0,
			0.0};
		return data;
	}

	/**
	 * Only the top-level groups and the icon shield go into the level. Child shapes appear through
	 * their groups.
	 */
	@AnyLogicInternalCodegenAPI private void _initialize_level_xjal() {
		level.addAll(new LevelElement[]{elementsDescription,iconGroupNormal,iconGroupDisabled,iconGroupActive,svgIconShield,flowcahrtBlocksNamesGroup,headerGroup});
	}

	/**
	 * Dispatches a click by shape id. The normal and active icon cases toggle inspection and swap
	 * the two groups' visibility; the disabled icon only toggles inspection. The model icon case
	 * does nothing and returns true, the other handled cases return false, and unknown ids go to
	 * the parent.
	 */
	@Override
	@AnyLogicInternalCodegenAPI public boolean onShapeClick(int shape, int param, double x, double y) {//DC
		switch(shape) {
			case _iconGroupNormal:{
				ShapeGroup iconGroupNormal =this.iconGroupNormal;
				inspect();iconGroupNormal.setVisible(false);
				iconGroupActive.setVisible(true);
			}
			return false;
			case _iconGroupDisabled:{
				ShapeGroup iconGroupDisabled =this.iconGroupDisabled;
				inspect();
			}
			return false;
			case _iconGroupActive:{
				ShapeGroup iconGroupActive =this.iconGroupActive;
				inspect();iconGroupNormal.setVisible(true);
				iconGroupActive.setVisible(false);
			}
			return false;
			case _modelIconGroup:{
				ShapeGroup modelIconGroup =this.modelIconGroup;

			}
			return true;
			case _roundRectangle2:{
				ShapeRoundedRectangle roundRectangle2 =this.roundRectangle2;
				// Back button: shows the root agent's presentation and turns zoom and pan off,
				// undoing what navigate enabled.
				getExperimentHost().setPresentable(getRootAgent());
				getExperimentHost().setZoomAndPanningEnabled(false);
			}
			return false;
		}
		return super.onShapeClick(shape, param, x, y);
	}			@AnyLogicInternalCodegenAPI private void _line20_SetDynamicParams_xjal(ShapeLine shape) {
		// Follows the model icon background's fill, which createIcons sets to the site colour.
		shape.setColor(modelIconBackground.getFillColor());
	}
			@AnyLogicInternalCodegenAPI private void _line22_SetDynamicParams_xjal(ShapeLine shape) {
		shape.setColor(modelIconBackground.getFillColor());
	}
			@AnyLogicInternalCodegenAPI private void _name_SetDynamicParams_xjal(ShapeText shape) {//DC
		// Names longer than 30 characters are cut to the first 30 plus an ellipsis, so a
		// 35-character name shows as 33 characters.
		shape.setText(getData().getName().length()<=30 ? getData().getName() : getData().getName().substring(0, 30)+"...");
	}
			@AnyLogicInternalCodegenAPI private void _type_SetDynamicParams_xjal(ShapeText shape) {//DC
		shape.setText("("+ ALX.getLocalizedMessage(Messages.SIM_Animation_DC_TYPE) +")");
	}
			@AnyLogicInternalCodegenAPI private void _dateTime_SetDynamicParams_xjal(ShapeText shape) {//DC
		// Pads a one-digit hour to two digits. A digit preceded by whitespace and followed by a
		// colon gets a leading zero, so 'x 9:05' becomes 'x 09:05'. In '10:05' neither digit
		// qualifies, because the 1 is followed by a digit and the 0 is not preceded by whitespace.
		shape.setText(UserAwareFormatters.format(date()).replaceAll("(?<=\\s)(\\d{1})(?=:)", "0$1"));
	}
			@AnyLogicInternalCodegenAPI private void _btm_SetDynamicParams_xjal(ShapeText shape) {//DC
		// Localized text of the back button shown in the header.
		shape.setText(ALX.getLocalizedMessage(Messages.SIM_Animation_Flowchart_BackToMap));
	}

	public Level[] getLevels() {
		return _getLevels_xjal;
	}@AnyLogicInternalCodegenAPI private void _createPersistentElementsBP0_xjal() {
		// Builds the individual shapes before the groups that hold them. Every shape of the
		// description panel is set invisible right after it is built.
		rectangle29 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			-200.0, -590.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle29_Fill_Color, 
			410.0,60.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle29.setVisible(false);
		rectangle30 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			-200.0, -530.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle30_Fill_Color, 
			410.0,240.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle30.setVisible(false);
		rectangle27 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			710.0, -590.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle27_Fill_Color, 
			420.0,60.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle27.setVisible(false);
		rectangle28 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			710.0, -530.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle28_Fill_Color, 
			420.0,260.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle28.setVisible(false);
		rectangle23 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			-1130.0, -530.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle23_Fill_Color, 
			440.0,1110.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle23.setVisible(false);
		text6 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-179.05399999999997, -570.0, 0.0, 
			0.0, ColorConstants.white, 
			"Data",
			_text6_Font,
			ALIGNMENT_LEFT);
		text6.setVisible(false);
		text18 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			730.0, -570.0, 0.0, 
			0.0, ColorConstants.white, 
			"Technical",
			_text18_Font,
			ALIGNMENT_LEFT);
		text18.setVisible(false);
		rectangle24 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			-1130.0, -590.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle24_Fill_Color, 
			440.0,60.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle24.setVisible(false);
		text19 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1110.0, -570.0, 0.0, 
			0.0, ColorConstants.white, 
			"Behavior",
			_text19_Font,
			ALIGNMENT_LEFT);
		text19.setVisible(false);
		rectangle33 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			250.0, -590.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle33_Fill_Color, 
			420.0,60.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle33.setVisible(false);
		rectangle34 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			250.0, -530.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle34_Fill_Color, 
			420.0,220.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle34.setVisible(false);
		text41 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			270.0, -570.0, 0.0, 
			0.0, ColorConstants.white, 
			"Statisitcs",
			_text41_Font,
			ALIGNMENT_LEFT);
		text41.setVisible(false);
		rectangle21 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			250.0, -230.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle21_Fill_Color, 
			420.0,150.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle21.setVisible(false);
		rectangle22 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			250.0, -290.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle22_Fill_Color, 
			420.0,60.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle22.setVisible(false);
		text10 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			270.0, -270.0, 0.0, 
			0.0, ColorConstants.white, 
			"Functioning",
			_text10_Font,
			ALIGNMENT_LEFT);
		text10.setVisible(false);
		text39 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			300.0, -180.0, 0.0, 
			0.0, ColorConstants.black, 
			"Define the current state of the DC:\r\n  - Open\r\n  - Closed or Temporarily closed. In this states DC \r\nwill not be used by the sourcing policy as a viable source \r\n",
			_text39_Font,
			ALIGNMENT_LEFT);
		text39.setVisible(false);
		rectangle26 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			-200.0, -270.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle26_Fill_Color, 
			410.0,60.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle26.setVisible(false);
		text5 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-179.05399999999997, -250.0, 0.0, 
			0.0, ColorConstants.white, 
			"Location",
			_text5_Font,
			ALIGNMENT_LEFT);
		text5.setVisible(false);
		rectangle25 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			-200.0, -210.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle25_Fill_Color, 
			410.0,130.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle25.setVisible(false);
		text40 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-150.0, -160.0, 0.0, 
			0.0, ColorConstants.black, 
			"Contain data on DC location \r\n(latitude, longitude, country, city etc. (if available) \r\nand available paths)",
			_text40_Font,
			ALIGNMENT_LEFT);
		text40.setVisible(false);
		text42 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			310.0, -480.0, 0.0, 
			0.0, ColorConstants.black, 
			"The statistics element contains the default statistics \r\nfor a DC including:\r\n - Processing costs, CO2\r\n - Incoming and outgoing orders \r\nand shipments\r\n - Initial costs, other costs, transportation costs, \r\nclosure costs\r\n - Revenue\r\n - Gates utilization, loading/unloading times\r\n",
			_text42_Font,
			ALIGNMENT_LEFT);
		text42.setVisible(false);
		text43 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-150.0, -470.0, 0.0, 
			0.0, ColorConstants.black, 
			"Data from the DCs and Factories table.",
			_text43_Font,
			ALIGNMENT_LEFT);
		text43.setVisible(false);
		text47 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-150.0, -340.0, 0.0, 
			0.0, ColorConstants.black, 
			"Additional data on ordersing rules and \r\nprocessing time.",
			_text47_Font,
			ALIGNMENT_LEFT);
		text47.setVisible(false);
		text51 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-150.0, -400.0, 0.0, 
			0.0, ColorConstants.black, 
			"Additional data on sale batches.",
			_text51_Font,
			ALIGNMENT_LEFT);
		text51.setVisible(false);
		text44 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			770.0, -480.0, 0.0, 
			0.0, ColorConstants.black, 
			"Called at the model creation. \r\nCustomize agent setup if required.",
			_text44_Font,
			ALIGNMENT_LEFT);
		text44.setVisible(false);
		text45 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			770.0, -390.0, 0.0, 
			0.0, ColorConstants.black, 
			"Description of a supplier.\r\nUsed in log-file and in runtime.",
			_text45_Font,
			ALIGNMENT_LEFT);
		text45.setVisible(false);
		text52 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, -290.0, 0.0, 
			0.0, ColorConstants.black, 
			"Contains information about the available vehicle types, \r\nthe utilization of the vehicles, as well as information \r\nabout the number of available/unavailable vehicles \r\nin case of limited fleet",
			_text52_Font,
			ALIGNMENT_LEFT);
		text52.setVisible(false);
		text53 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, -470.0, 0.0, 
			0.0, ColorConstants.black, 
			"Contains data on inventory levels and all the defined \r\ninventory policies. You may define the required actions \r\nto be performed on inventory change.the inventory.plan() \r\nfunction must always precede the inventory.load() function. \r\nThe same rule applies to the reserve() and the unload() \r\nfunctions, the backorder() and the removeBackorder() \r\nfunctions",
			_text53_Font,
			ALIGNMENT_LEFT);
		text53.setVisible(false);
		text54 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, -180.0, 0.0, 
			0.0, ColorConstants.black, 
			"Collection of the ResourcePool blocks for gates. \r\nIt contains data form the Loading and Unloading Gates table. \r\nThis element is used as an external resource pool \r\nin the processingAtGates blocks due to existence of\r\n multifunctional gates, where concurrency over \r\nloading and unloading processes can take place",
			_text54_Font,
			ALIGNMENT_LEFT);
		text54.setVisible(false);
		text57 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, 150.0, 0.0, 
			0.0, ColorConstants.black, 
			"Returns the availability of the required product at this facility. \r\nUsed when a source for an order is selected\r\nValues:\r\n - NoProduct\r\n - NoPath\r\n - NotFunctioning\r\n - NoBatch\r\n - NotEnoughInventory\r\n - Available",
			_text57_Font,
			ALIGNMENT_LEFT);
		text57.setVisible(false);
		text58 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, 340.0, 0.0, 
			0.0, ColorConstants.black, 
			"Called when shipment arrives back at the shipper. \r\nIf the fleet size is limited, the returned vehicles will \r\nbecome available. The block also checks if it is now \r\npossible to ship something else and updates vehicle \r\nusage statistics.",
			_text58_Font,
			ALIGNMENT_LEFT);
		text58.setVisible(false);
		text60 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, 540.0, 0.0, 
			0.0, ColorConstants.black, 
			"Starts processing the incoming order.",
			_text60_Font,
			ALIGNMENT_LEFT);
		text60.setVisible(false);
		rectangle31 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			-650.0, -590.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle31_Fill_Color, 
			410.0,60.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle31.setVisible(false);
		text11 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-629.054, -570.0, 0.0, 
			0.0, ColorConstants.white, 
			"Actions",
			_text11_Font,
			ALIGNMENT_LEFT);
		text11.setVisible(false);
		rectangle32 = new ShapeRectangle(SHAPE_DRAW_2D, 
			true, 
			-650.0, -530.0, 0.0, 
			0.0, ColorConstants.black ,
			_rectangle32_Fill_Color, 
			410.0,330.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		rectangle32.setVisible(false);
		text61 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-620.0, -510.0, 0.0, 
			0.0, ColorConstants.black, 
			"Used for changing DC behavior when it is used as \r\na built-in object (see Factory template)",
			_text61_Font,
			ALIGNMENT_LEFT);
		text61.setVisible(false);
		text62 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, 70.0, 0.0, 
			0.0, ColorConstants.black, 
			"Called if the order failed to arrive within the expected \r\nlead time. Type code into the Function body field \r\nto add behavior.",
			_text62_Font,
			ALIGNMENT_LEFT);
		text62.setVisible(false);
		text63 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, -20.0, 0.0, 
			0.0, ColorConstants.black, 
			"Called if a source for the order is not found or the source \r\ncannot fulfill it. Type code into the Function body field \r\nto add behavior.",
			_text63_Font,
			ALIGNMENT_LEFT);
		text63.setVisible(false);
		text64 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-1080.0, 470.0, 0.0, 
			0.0, ColorConstants.black, 
			"Called when a shipment arrives at the DC. \r\nPlaces the shipment into this incomingShipment block.",
			_text64_Font,
			ALIGNMENT_LEFT);
		text64.setVisible(false);
		text33 = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			770.0, -310.0, 0.0, 
			0.0, ColorConstants.black, 
			"Inspection mechanism control",
			_text33_Font,
			ALIGNMENT_LEFT);
		text33.setVisible(false);
		// White square from -30 to 30 on both axes, centred on the agent under the icons.
		svgIconShield = new ShapeRectangle(SHAPE_DRAW_2D3D, 
			false, 
			-30.0, -30.0, 0.0, 
			0.0, ColorConstants.white ,
			ColorConstants.white, 
			60.0,60.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		modelIconBackground = new ShapeOval(SHAPE_DRAW_2D, 
			true, 
			-1.0, -1.0, 0.0, 
			0.0, ColorConstants.white ,
			_modelIconBackground_Fill_Color, 
			13.0,13.0,
			10.0, 
			1.0, 
			LINE_STYLE_SOLID);
		polyline10 = new ShapePolyLine(SHAPE_DRAW_2D, 
			true, 
			-7.0, 4.0, 0.0, 
			ColorConstants.white, 
			ColorConstants.white, 
			10,
			_polyline10_pointsDX_xjal(),
			_polyline10_pointsDY_xjal(),
			_polyline10_pointsDZ_xjal(),
			true,10.0, 
			0.5, 
			LINE_STYLE_SOLID);
		polyline9 = new ShapePolyLine(SHAPE_DRAW_2D, 
			true, 
			-2.25, 4.0, 0.0, 
			ColorConstants.white, 
			ColorConstants.white, 
			5,
			_polyline9_pointsDX_xjal(),
			_polyline9_pointsDY_xjal(),
			_polyline9_pointsDZ_xjal(),
			true,10.0, 
			0.5, 
			LINE_STYLE_SOLID);
		line20 = new ShapeLine(SHAPE_DRAW_2D, 
			true, 
			-3.75, -4.0, 0.0,
			 _line20_Line_Color, 5.5, 
			0.0, 0.0, 1.0, 
			10.0, 
			LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060356629530521L;
			// Recomputes the line colour from the icon background before the normal update on each
			// redraw.
			public void updateDynamicProperties(){
				_line20_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		line22 = new ShapeLine(SHAPE_DRAW_2D, 
			true, 
			-0.5, 1.0, 0.0,
			 _line22_Line_Color, 0.0, 
			1.5, 0.0, 0.75, 
			10.0, 
			LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060356629616328L;
			public void updateDynamicProperties(){
				_line22_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		text1 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-485.0, -213.0, 0.0, 
			0.0, _text1_Color, 
			"Receiving orders",
			_text1_Font,
			ALIGNMENT_CENTER);
		text29 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-372.0, -244.0, 0.0, 
			0.0, _text29_Color, 
			"Checking\r\noperating hours for\r\nprocessing orders",
			_text29_Font,
			ALIGNMENT_CENTER);
		text35 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-250.0, -232.0, 0.0, 
			0.0, _text35_Color, 
			"Inbound\r\norders processing",
			_text35_Font,
			ALIGNMENT_CENTER);
		text36 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-137.0, -232.0, 0.0, 
			0.0, _text36_Color, 
			"Backorder\r\npolicy processing",
			_text36_Font,
			ALIGNMENT_CENTER);
		text37 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-50.0, -156.0, 0.0, 
			0.0, _text37_Color, 
			"Dropping\r\norders that\r\ncannot be fulfilled",
			_text37_Font,
			ALIGNMENT_CENTER);
		text38 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			13.0, -232.0, 0.0, 
			0.0, _text38_Color, 
			"Aggregating orders\r\ninto shipments",
			_text38_Font,
			ALIGNMENT_CENTER);
		text46 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			123.0, -244.0, 0.0, 
			0.0, _text46_Color, 
			"Checking\r\noperating hours\r\nfor loading shipments",
			_text46_Font,
			ALIGNMENT_CENTER);
		text56 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			350.0, -232.0, 0.0, 
			0.0, _text56_Color, 
			"Outbound\r\nshipments processing",
			_text56_Font,
			ALIGNMENT_CENTER);
		text59 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			455.0, -225.0, 0.0, 
			0.0, _text59_Color, 
			"Dispatching\r\nshipments",
			_text59_Font,
			ALIGNMENT_CENTER);
		text2 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-484.0, -59.0, 0.0, 
			0.0, _text2_Color, 
			"Creating inventory\r\nreplenishment orders",
			_text2_Font,
			ALIGNMENT_CENTER);
		text30 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-337.0, -74.0, 0.0, 
			0.0, _text30_Color, 
			"Checking\r\noperating hours for\r\nprocessing orders",
			_text30_Font,
			ALIGNMENT_CENTER);
		text31 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-160.0, -62.0, 0.0, 
			0.0, _text31_Color, 
			"Selecting\r\nproduct sources",
			_text31_Font,
			ALIGNMENT_CENTER);
		text27 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			1.0, -49.0, 0.0, 
			0.0, _text27_Color, 
			"Applying\r\nsale batches",
			_text27_Font,
			ALIGNMENT_CENTER);
		text50 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			250.0, 28.0, 0.0, 
			0.0, _text50_Color, 
			"",
			_text50_Font,
			ALIGNMENT_CENTER);
		text28 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			150.0, -60.0, 0.0, 
			0.0, _text28_Color, 
			"Checking\r\norders sizes",
			_text28_Font,
			ALIGNMENT_CENTER);
		text65 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			350.0, -62.0, 0.0, 
			0.0, _text65_Color, 
			"Outbound\r\norders processing",
			_text65_Font,
			ALIGNMENT_CENTER);
		text66 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			460.0, -43.0, 0.0, 
			0.0, _text66_Color, 
			"Placing orders",
			_text66_Font,
			ALIGNMENT_CENTER);
		text3 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-485.0, 127.0, 0.0, 
			0.0, _text3_Color, 
			"Receiving shipments",
			_text3_Font,
			ALIGNMENT_CENTER);
		text32 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-338.0, 96.0, 0.0, 
			0.0, _text32_Color, 
			"Checking\r\noperating hours for\r\nprocessing shipments",
			_text32_Font,
			ALIGNMENT_CENTER);
		text55 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-160.0, 108.0, 0.0, 
			0.0, _text55_Color, 
			"Inbound\r\nshipments processing",
			_text55_Font,
			ALIGNMENT_CENTER);
		text67 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			-20.0, 108.0, 0.0, 
			0.0, _text67_Color, 
			"Processing\r\nshipments at the gates",
			_text67_Font,
			ALIGNMENT_CENTER);
		text68 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			162.0, 120.0, 0.0, 
			0.0, _text68_Color, 
			"Unloading orders",
			_text68_Font,
			ALIGNMENT_CENTER);
		text13 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			460.0, 111.0, 0.0, 
			0.0, _text13_Color, 
			"Shipments\r\ncompleted",
			_text13_Font,
			ALIGNMENT_CENTER);
		text16 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			465.0, 190.0, 0.0, 
			0.0, _text16_Color, 
			"Moving to\r\nthe next destination",
			_text16_Font,
			ALIGNMENT_CENTER);
		text20 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			300.0, 98.0, 0.0, 
			0.0, _text20_Color, 
			"Checking\r\nif the current\r\ndestination is final",
			_text20_Font,
			ALIGNMENT_CENTER);
		text48 = new ShapeText(SHAPE_DRAW_2D, 
			true, 
			235.0, -220.0, 0.0, 
			0.0, _text48_Color, 
			"Loading shipments",
			_text48_Font,
			ALIGNMENT_CENTER);
		roundRectangle1 = new ShapeRoundedRectangle(
			false, 
			-420.0, -35.0, 0.0, 
			_roundRectangle1_Line_Color, 
			_roundRectangle1_Fill_Color, 
			1060.0,60.0,
			6.0,
			1.0, 
			LINE_STYLE_SOLID);
		name = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-257.0, -18.0, 0.0, 
			0.0, _name_Color, "", 
			_name_Font,
			ALIGNMENT_LEFT){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2892060360718992328L;
			// Refreshes the displayed name from getData() on each update, so it needs siteData to
			// be set.
			public void updateDynamicProperties(){
				_name_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		type = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			412.0, -18.0, 0.0, 
			0.0, _type_Color, "", 
			_type_Font,
			ALIGNMENT_RIGHT){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2892060360718992332L;
			public void updateDynamicProperties(){
				_type_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		polyline = new ShapePolyLine(SHAPE_DRAW_2D3D, 
			false, 
			-396.0, 0.0, 0.0, 
			_polyline_Line_Color, null, 
			3, 
			_polyline_pointsDX_xjal(),
			_polyline_pointsDY_xjal(),
			_polyline_pointsDZ_xjal(),
			false,
			10.0, 
			3.0, 
			LINE_STYLE_SOLID);
		roundRectangle3 = new ShapeRoundedRectangle(
			true, 
			425.0, -23.0, 0.0, 
			null, 
			_roundRectangle3_Fill_Color, 
			203.0,35.0,
			4.0,
			1.0, 
			LINE_STYLE_SOLID);
		dateTime = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			526.0, -17.0, 0.0, 
			0.0, ColorConstants.white, "", 
			_dateTime_Font,
			ALIGNMENT_CENTER){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2892060360718992328L;
			public void updateDynamicProperties(){
				_dateTime_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		btm = new ShapeText(SHAPE_DRAW_2D, 
			false, 
			-383.0, -18.0, 0.0, 
			0.0, _btm_Color, "", 
			_btm_Font,
			ALIGNMENT_LEFT){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2892060360718992332L;
			public void updateDynamicProperties(){
				_btm_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		roundRectangle2 = new ShapeRoundedRectangle(
			true, 
			-412.0, -27.0, 0.0, 
			null, 
			_roundRectangle2_Fill_Color, 
			147.0,44.0,
			6.0,
			1.0, 
			LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2892060360718992332L;
			// A click on the back button goes through onShapeClick with its id.
			public boolean onClick(double x, double y){
				return onShapeClick(_roundRectangle2, 0, x, y);
			}
		};
	}@AnyLogicInternalCodegenAPI private void _createPersistentElementsAP0_xjal() {
		// Group holding the description panel shapes. The group itself is hidden as well as each
		// shape inside it.
		elementsDescription = new ShapeGroup(this, 
			SHAPE_DRAW_2D, 
			false, 
			1180.0, 1880.0, 0.0, 
			0.0, 
			new Object[]{rectangle29,rectangle30,rectangle27,rectangle28,rectangle23,text6,text18,rectangle24,text19,rectangle33,rectangle34,text41,rectangle21,rectangle22,text10,text39,rectangle26,text5,rectangle25,text40,text42,text43,text47,text51,text44,text45,text52,text53,text54,text57,text58,text60,rectangle31,text11,rectangle32,text61,text62,text63,text64,text33});
		elementsDescription.setVisible(false);
		// The icon groups start empty. createIcons adds the SVG shapes at startup, and clicks on
		// the groups go to onShapeClick.
		iconGroupNormal = new ShapeGroup(this, 
			SHAPE_DRAW_2D3D, 
			true, 
			0.0, 0.0, 0.0, 
			0.0, 
			new Object[]{}){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060647597639624L;
			public boolean onClick(double x, double y){
				return onShapeClick(_iconGroupNormal, 0, x, y);
			}
		};
		iconGroupDisabled = new ShapeGroup(this, 
			SHAPE_DRAW_2D3D, 
			true, 
			0.0, 0.0, 0.0, 
			0.0, 
			new Object[]{}){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060303793641161L;
			public boolean onClick(double x, double y){
				return onShapeClick(_iconGroupDisabled, 0, x, y);
			}
		};
		iconGroupActive = new ShapeGroup(this, 
			SHAPE_DRAW_2D3D, 
			true, 
			0.0, 0.0, 0.0, 
			0.0, 
			new Object[]{}){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060356612556697L;
			public boolean onClick(double x, double y){
				return onShapeClick(_iconGroupActive, 0, x, y);
			}
		};
		// Small model icon made of the coloured background circle, two polylines and two lines.
		// Clicks on it do nothing.
		modelIconGroup = new ShapeGroup(this, 
			SHAPE_DRAW_2D, 
			true, 
			1.0, 1.0, 0.0, 
			0.0, 
			new Object[]{modelIconBackground,polyline10,polyline9,line20,line22}){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 2892060359565346700L;
			public boolean onClick(double x, double y){
				return onShapeClick(_modelIconGroup, 0, x, y);
			}
		};
		flowcahrtBlocksNamesGroup = new ShapeGroup(this, 
			SHAPE_DRAW_2D, 
			false, 
			580.0, 410.0, 0.0, 
			0.0, 
			new Object[]{text1,text29,text35,text36,text37,text38,text46,text56,text59,text2,text30,text31,text27,text50,text28,text65,text66,text3,text32,text55,text67,text68,text13,text16,text20,text48});
		// Header bar with the back button, name, type label and the model date and time.
		headerGroup = new ShapeGroup(this, 
			SHAPE_DRAW_2D3D, 
			false, 
			470.0, 120.0, 0.0, 
			0.0, 
			new Object[]{roundRectangle1,name,type,polyline,roundRectangle3,dateTime,btm,roundRectangle2});
	}@AnyLogicInternalCodegenAPI private void _createPersistentElementsBS0_xjal() {
	}

	@AnyLogicInternalCodegenAPI private void instantiatePersistentElements_xjal() {
		// The level must exist before the shapes are built. doCreate later fills it and
		// initializes it.
		level = new Level(this,"level",SHAPE_DRAW_2D3D,0.0,true,true);
		_getLevels_xjal = new Level[]{level};
		_createPersistentElementsBP0_xjal();
	}@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {//DC
		return presentation;
	}@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {//DC
		return icon;
	}public DC(Engine engine, Agent _xjal_Owner, AgentList<? extends DC> _xjal_Population) {
		super(engine, _xjal_Owner, _xjal_Population);
		atStartup();
		instantiateBaseStructureThis_xjal();
	}@Override
	@AnyLogicInternalCodegenAPI public void onOwnerChanged_xjal() {//DC
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}@Override
	@AnyLogicInternalCodegenAPI public void instantiateBaseStructure_xjal() {//DC
		super.instantiateBaseStructure_xjal();
		// Rebuilds this class's blocks after the parent has rebuilt its own structure.
		instantiateBaseStructureThis_xjal();
	}@AnyLogicInternalCodegenAPI private void instantiateBaseStructureThis_xjal() {
		
		// The non-gate blocks are built in the order that doCreate, doStart, doFinish and
		// onDestroy also follow.
		incomingOrder = instantiate_incomingOrder_xjal();
		dCData = instantiate_dCData_xjal();
		isFinalDestination = instantiate_isFinalDestination_xjal();
		disposeShipment = instantiate_disposeShipment_xjal();
		vehicles = instantiate_vehicles_xjal();
		sourcing = instantiate_sourcing_xjal();
		adjustQuantity = instantiate_adjustQuantity_xjal();
		inventory = instantiate_inventory_xjal();
		auxData = instantiate_auxData_xjal();
		statistics = instantiate_statistics_xjal();
		shipmentEnter = instantiate_shipmentEnter_xjal();
		checkOrderSize = instantiate_checkOrderSize_xjal();
		sink = instantiate_sink_xjal();
		sendShipmentToNextDestination = instantiate_sendShipmentToNextDestination_xjal();
		depart = instantiate_depart_xjal();
		unloadShipment = instantiate_unloadShipment_xjal();
		orderSource = instantiate_orderSource_xjal();
		processingAtUnloadingGates = instantiate_processingAtUnloadingGates_xjal();
		processingAtLoadingGates = instantiate_processingAtLoadingGates_xjal();
		processIncomingOrder = instantiate_processIncomingOrder_xjal();
		outgoingShipmentProcessing = instantiate_outgoingShipmentProcessing_xjal();
		incomingShipmentProcessing = instantiate_incomingShipmentProcessing_xjal();
		processOutgoingOrder = instantiate_processOutgoingOrder_xjal();
		placeOrder = instantiate_placeOrder_xjal();
		shipmentGenerator = instantiate_shipmentGenerator_xjal();
		outgointOrderWindow = instantiate_outgointOrderWindow_xjal();
		incomingShipmentWindow = instantiate_incomingShipmentWindow_xjal();
		processingLoadingWindow = instantiate_processingLoadingWindow_xjal();
		incomingOrderWindow = instantiate_incomingOrderWindow_xjal();
		backorderProcessor = instantiate_backorderProcessor_xjal();
		droppedOrders = instantiate_droppedOrders_xjal();
		instantiatePersistentElements_xjal();
		// factory is resolved after the blocks exist, and again whenever the owner changes.
		setupReferences_xjal();
	}@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		// Null unless the owner is a Factory.
		factory = get_Factory();
	}@AnyLogicCustomSerialization(
		AnyLogicCustomSerializationMode.REFERENCE )
	public transient Factory factory;
/**
 * The no-argument constructor builds no blocks; it only runs atStartup.
 */
public DC() {
		atStartup();
	}@AnyLogicInternalCodegenAPI private void instantiatePopulations_xjal() {
		for(int i = gates.size(), _cnt = 0; i < _cnt; ++i) {
			instantiate_gates_xjal(i);
		}
	}
	/**
	 * Creation order matters. Every block gets setupParameters and doBeforeCreate before
	 * createAsEmbedded. Ports are connected only after all blocks are created. Gate pools already
	 * in the population are created last, before the initial conditions are applied.
	 */
	@AnyLogicInternalCodegenAPI@Override
	public void doCreate() {
		super.doCreate();
		
		instantiatePopulations_xjal();
		setupPlainVariables_DC_xjal();
		Map<String, Set<?>> usdMapping = getRootAgent().ext(ExtRootModelAgent.class).getCustomObject("UsdCollections", () -> new LinkedHashMap<>());
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		// The top presentation group holds only the level.
		presentation = new ShapeTopLevelPresentationGroup(this, 
			true, 
			0.0, 0.0, 0.0, 
			0.0, 
			new Object[]{level});
		
		instantiatePopulations_xjal();
		
		// Icon shown for the DC in its owner's presentation, built from modelIconGroup.
		icon = new ShapeModelElementsGroup(this, 
			(ModelElementDescriptorUtils[])getElementProperty("zalmeno.DC.icon", "modelElementDescriptors"), 
			new Object[]{modelIconGroup});icon.setIconOffsets(0.0d, 0.0d);
		// Space is 500 by 500, with steps disabled and a user-defined network and layout.
		double _x_xjal=500.0;
		double _y_xjal=500.0;
		double _z_xjal=0.0;
		
		setupSpace(_x_xjal, _y_xjal, _z_xjal);
		disableSteps();			
		setNetworkUserDefined();
		setLayoutType(LAYOUT_USER_DEFINED);
		setupParameters_incomingOrder_xjal(incomingOrder, null);
		doBeforeCreate_incomingOrder_xjal(incomingOrder, null);
		incomingOrder.createAsEmbedded();
		
		setupParameters_dCData_xjal(dCData, null);
		doBeforeCreate_dCData_xjal(dCData, null);
		dCData.createAsEmbedded();
		
		setupParameters_isFinalDestination_xjal(isFinalDestination, null);
		doBeforeCreate_isFinalDestination_xjal(isFinalDestination, null);
		isFinalDestination.createAsEmbedded();
		
		setupParameters_disposeShipment_xjal(disposeShipment, null);
		doBeforeCreate_disposeShipment_xjal(disposeShipment, null);
		disposeShipment.createAsEmbedded();
		
		setupParameters_vehicles_xjal(vehicles, null);
		doBeforeCreate_vehicles_xjal(vehicles, null);
		vehicles.createAsEmbedded();
		
		setupParameters_sourcing_xjal(sourcing, null);
		doBeforeCreate_sourcing_xjal(sourcing, null);
		sourcing.createAsEmbedded();
		
		setupParameters_adjustQuantity_xjal(adjustQuantity, null);
		doBeforeCreate_adjustQuantity_xjal(adjustQuantity, null);
		adjustQuantity.createAsEmbedded();
		
		setupParameters_inventory_xjal(inventory, null);
		doBeforeCreate_inventory_xjal(inventory, null);
		inventory.createAsEmbedded();
		
		setupParameters_auxData_xjal(auxData, null);
		doBeforeCreate_auxData_xjal(auxData, null);
		auxData.createAsEmbedded();
		
		setupParameters_statistics_xjal(statistics, null);
		doBeforeCreate_statistics_xjal(statistics, null);
		statistics.createAsEmbedded();
		
		setupParameters_shipmentEnter_xjal(shipmentEnter, null);
		doBeforeCreate_shipmentEnter_xjal(shipmentEnter, null);
		shipmentEnter.createAsEmbedded();
		
		setupParameters_checkOrderSize_xjal(checkOrderSize, null);
		doBeforeCreate_checkOrderSize_xjal(checkOrderSize, null);
		checkOrderSize.createAsEmbedded();
		
		setupParameters_sink_xjal(sink, null);
		doBeforeCreate_sink_xjal(sink, null);
		sink.createAsEmbedded();
		
		setupParameters_sendShipmentToNextDestination_xjal(sendShipmentToNextDestination, null);
		doBeforeCreate_sendShipmentToNextDestination_xjal(sendShipmentToNextDestination, null);
		sendShipmentToNextDestination.createAsEmbedded();
		
		setupParameters_depart_xjal(depart, null);
		doBeforeCreate_depart_xjal(depart, null);
		depart.createAsEmbedded();
		
		setupParameters_unloadShipment_xjal(unloadShipment, null);
		doBeforeCreate_unloadShipment_xjal(unloadShipment, null);
		unloadShipment.createAsEmbedded();
		
		setupParameters_orderSource_xjal(orderSource, null);
		doBeforeCreate_orderSource_xjal(orderSource, null);
		orderSource.createAsEmbedded();
		
		setupParameters_processingAtUnloadingGates_xjal(processingAtUnloadingGates, null);
		doBeforeCreate_processingAtUnloadingGates_xjal(processingAtUnloadingGates, null);
		processingAtUnloadingGates.createAsEmbedded();
		
		setupParameters_processingAtLoadingGates_xjal(processingAtLoadingGates, null);
		doBeforeCreate_processingAtLoadingGates_xjal(processingAtLoadingGates, null);
		processingAtLoadingGates.createAsEmbedded();
		
		setupParameters_processIncomingOrder_xjal(processIncomingOrder, null);
		doBeforeCreate_processIncomingOrder_xjal(processIncomingOrder, null);
		processIncomingOrder.createAsEmbedded();
		
		setupParameters_outgoingShipmentProcessing_xjal(outgoingShipmentProcessing, null);
		doBeforeCreate_outgoingShipmentProcessing_xjal(outgoingShipmentProcessing, null);
		outgoingShipmentProcessing.createAsEmbedded();
		
		setupParameters_incomingShipmentProcessing_xjal(incomingShipmentProcessing, null);
		doBeforeCreate_incomingShipmentProcessing_xjal(incomingShipmentProcessing, null);
		incomingShipmentProcessing.createAsEmbedded();
		
		setupParameters_processOutgoingOrder_xjal(processOutgoingOrder, null);
		doBeforeCreate_processOutgoingOrder_xjal(processOutgoingOrder, null);
		processOutgoingOrder.createAsEmbedded();
		
		setupParameters_placeOrder_xjal(placeOrder, null);
		doBeforeCreate_placeOrder_xjal(placeOrder, null);
		placeOrder.createAsEmbedded();
		
		setupParameters_shipmentGenerator_xjal(shipmentGenerator, null);
		doBeforeCreate_shipmentGenerator_xjal(shipmentGenerator, null);
		shipmentGenerator.createAsEmbedded();
		
		setupParameters_outgointOrderWindow_xjal(outgointOrderWindow, null);
		doBeforeCreate_outgointOrderWindow_xjal(outgointOrderWindow, null);
		outgointOrderWindow.createAsEmbedded();
		
		setupParameters_incomingShipmentWindow_xjal(incomingShipmentWindow, null);
		doBeforeCreate_incomingShipmentWindow_xjal(incomingShipmentWindow, null);
		incomingShipmentWindow.createAsEmbedded();
		
		setupParameters_processingLoadingWindow_xjal(processingLoadingWindow, null);
		doBeforeCreate_processingLoadingWindow_xjal(processingLoadingWindow, null);
		processingLoadingWindow.createAsEmbedded();
		
		setupParameters_incomingOrderWindow_xjal(incomingOrderWindow, null);
		doBeforeCreate_incomingOrderWindow_xjal(incomingOrderWindow, null);
		incomingOrderWindow.createAsEmbedded();
		
		setupParameters_backorderProcessor_xjal(backorderProcessor, null);
		doBeforeCreate_backorderProcessor_xjal(backorderProcessor, null);
		backorderProcessor.createAsEmbedded();
		
		setupParameters_droppedOrders_xjal(droppedOrders, null);
		doBeforeCreate_droppedOrders_xjal(droppedOrders, null);
		droppedOrders.createAsEmbedded();
		// Inbound shipment tail: unloaded shipments reach isFinalDestination, whose true branch
		// goes to disposeShipment and whose false branch goes to sendShipmentToNextDestination.
		isFinalDestination.outT.connect(disposeShipment.in);
		sendShipmentToNextDestination.out_order.connect(isFinalDestination.outF);
		// Replenishment tail: processOutgoingOrder feeds placeOrder.
		placeOrder.out_order.connect(processOutgoingOrder.out);
		// sourcing feeds adjustQuantity, which feeds checkOrderSize. The true branch goes to
		// processOutgoingOrder and the false branch goes to sink.
		adjustQuantity.in.connect(sourcing.out);
		// Outbound tail: outgoingShipmentProcessing feeds depart.
		depart.out_order.connect(outgoingShipmentProcessing.out);
		isFinalDestination.in.connect(unloadShipment.out);
		unloadShipment.in.connect(processingAtUnloadingGates.out);
		processOutgoingOrder.in.connect(checkOrderSize.outT);
		checkOrderSize.in.connect(adjustQuantity.out);
		sink.in.connect(checkOrderSize.outF);
		// Inbound head: shipmentEnter feeds incomingShipmentWindow, then
		// incomingShipmentProcessing, then processingAtUnloadingGates, then unloadShipment.
		processingAtUnloadingGates.in.connect(incomingShipmentProcessing.out);
		processingAtLoadingGates.out.connect(outgoingShipmentProcessing.in);
		// Replenishment head: orderSource feeds outgointOrderWindow, which feeds sourcing.
		sourcing.in.connect(outgointOrderWindow.o);
		outgointOrderWindow.in_port.connect(orderSource.out_order);
		incomingShipmentProcessing.in.connect(incomingShipmentWindow.o);
		incomingShipmentWindow.in_port.connect(shipmentEnter.out_order);
		// Outbound head: shipmentGenerator feeds processingLoadingWindow, then
		// processingAtLoadingGates, then outgoingShipmentProcessing.
		processingLoadingWindow.o.connect(processingAtLoadingGates.in);
		// Received orders: incomingOrder feeds incomingOrderWindow, then processIncomingOrder,
		// then the backorder processor.
		incomingOrderWindow.in_port.connect(incomingOrder.out_order);
		processIncomingOrder.in.connect(incomingOrderWindow.o);
		shipmentGenerator.shipment.connect(processingLoadingWindow.in_port);
		processIncomingOrder.out.connect(backorderProcessor.parentOrderEnterPort);
		// Whole orders and split sub-orders both leave the backorder processor for the shipment
		// generator, while dropped orders go to droppedOrders.
		backorderProcessor.parentOrderExitPort.connect(shipmentGenerator.order);
		droppedOrders.in.connect(backorderProcessor.droppedOrderExitPort);
		backorderProcessor.subOrderExitPort.connect(shipmentGenerator.order);
		// Gate pools already in the population get their default parameters and are created here.
		// Pools that init adds later go through add_gates instead.
		for(int i = 0; i < gates.size(); ++i) {
			ResourcePool<Gate> _a = gates.get(i);
			{setupParameters_gates_xjal(_a, i, null);
				doBeforeCreate_gates_xjal(_a, i, null);
				_a.createAsEmbedded();
			}
		}
		
		setupInitialConditions_xjal(DC.class);
		_createPersistentElementsBS0_xjal();
		}
	@Override
	@AnyLogicInternalCodegenAPI
	@SuppressWarnings("unchecked")
	public void doStart() {
					// Gate pools are started before any block, then the blocks start in build
					// order.
					super.doStart();

for(Agent object : gates){
	object.startAsEmbedded();
}
		incomingOrder.startAsEmbedded();
		dCData.startAsEmbedded();
		isFinalDestination.startAsEmbedded();
		disposeShipment.startAsEmbedded();
		vehicles.startAsEmbedded();
		sourcing.startAsEmbedded();
		adjustQuantity.startAsEmbedded();
		inventory.startAsEmbedded();
		auxData.startAsEmbedded();
		statistics.startAsEmbedded();
		shipmentEnter.startAsEmbedded();
		checkOrderSize.startAsEmbedded();
		sink.startAsEmbedded();
		sendShipmentToNextDestination.startAsEmbedded();
		depart.startAsEmbedded();
		unloadShipment.startAsEmbedded();
		orderSource.startAsEmbedded();
		processingAtUnloadingGates.startAsEmbedded();
		processingAtLoadingGates.startAsEmbedded();
		processIncomingOrder.startAsEmbedded();
		outgoingShipmentProcessing.startAsEmbedded();
		incomingShipmentProcessing.startAsEmbedded();
		processOutgoingOrder.startAsEmbedded();
		placeOrder.startAsEmbedded();
		shipmentGenerator.startAsEmbedded();
		outgointOrderWindow.startAsEmbedded();
		incomingShipmentWindow.startAsEmbedded();
		processingLoadingWindow.startAsEmbedded();
		incomingOrderWindow.startAsEmbedded();
		backorderProcessor.startAsEmbedded();
		droppedOrders.startAsEmbedded();
		}public void onStartup() {//overrides superclass method
		// createIcons reads siteData, so setData must have run before startup.
		super.onStartup();
		createIcons();
		}@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_DC_xjal();
	}
	@AnyLogicInternalCodegenAPI private void setupPlainVariables_DC_xjal() {//DC
	}
/**
 * Returns the owner when it is a Factory and null otherwise, for example for a DC that no Factory
 * owns.
 */
public Factory get_Factory(){//DC
		Agent owner = getOwner();
		if(owner instanceof Factory)
			return (Factory)owner;
		return null;
	}
	
	@Override
	public List<Object> getEmbeddedObjects() {
		// Starts from the parent's list, or a new list when the parent returns null, then appends
		// each block and the gates population.
		List<Object> list = super.getEmbeddedObjects();
		if (list == null) list = new LinkedList<>();
		list.add(incomingOrder);
		list.add(dCData);
		list.add(isFinalDestination);
		list.add(disposeShipment);
		list.add(vehicles);
		list.add(sourcing);
		list.add(adjustQuantity);
		list.add(inventory);
		list.add(auxData);
		list.add(statistics);
		list.add(shipmentEnter);
		list.add(gates);
		list.add(checkOrderSize);
		list.add(sink);
		list.add(sendShipmentToNextDestination);
		list.add(depart);
		list.add(unloadShipment);
		list.add(orderSource);
		list.add(processingAtUnloadingGates);
		list.add(processingAtLoadingGates);
		list.add(processIncomingOrder);
		list.add(outgoingShipmentProcessing);
		list.add(incomingShipmentProcessing);
		list.add(processOutgoingOrder);
		list.add(placeOrder);
		list.add(shipmentGenerator);
		list.add(outgointOrderWindow);
		list.add(incomingShipmentWindow);
		list.add(processingLoadingWindow);
		list.add(incomingOrderWindow);
		list.add(backorderProcessor);
		list.add(droppedOrders);
		return list;
	}
		@Override
	@SuppressWarnings("unchecked")
	public AgentList<? extends DC> getPopulation() {
		// Narrows the parent's population to DC elements without copying it.
		return (AgentList<? extends DC >)super.getPopulation();
	}
	
		@Override
	@SuppressWarnings("unchecked")
	public List<? extends DC> agentsInRange(double x) {
		// Narrows the parent's result to DC elements.
		return (List<? extends DC>) super.agentsInRange(x);
	}

	@AnyLogicInternalCodegenAPI@Override
	public void onDestroy() {
		incomingOrder.onDestroy();
		dCData.onDestroy();
		isFinalDestination.onDestroy();
		disposeShipment.onDestroy();
		vehicles.onDestroy();
		sourcing.onDestroy();
		adjustQuantity.onDestroy();
		inventory.onDestroy();
		auxData.onDestroy();
		statistics.onDestroy();
		shipmentEnter.onDestroy();
		for(Agent _item : gates) {
			_item.onDestroy();
		}
		checkOrderSize.onDestroy();
		sink.onDestroy();
		sendShipmentToNextDestination.onDestroy();
		depart.onDestroy();
		unloadShipment.onDestroy();
		orderSource.onDestroy();
		processingAtUnloadingGates.onDestroy();
		processingAtLoadingGates.onDestroy();
		processIncomingOrder.onDestroy();
		outgoingShipmentProcessing.onDestroy();
		incomingShipmentProcessing.onDestroy();
		processOutgoingOrder.onDestroy();
		placeOrder.onDestroy();
		shipmentGenerator.onDestroy();
		outgointOrderWindow.onDestroy();
		incomingShipmentWindow.onDestroy();
		processingLoadingWindow.onDestroy();
		incomingOrderWindow.onDestroy();
		backorderProcessor.onDestroy();
		droppedOrders.onDestroy();
		location = null;
		siteData = null;
		super.onDestroy();
	}@AnyLogicInternalCodegenAPI@Override
	public void doFinish() {
		// The parent finishes first here, unlike onDestroy where it goes last; then each block and
		// gate pool finishes in build order.
		super.doFinish();
		incomingOrder.doFinish();
		dCData.doFinish();
		isFinalDestination.doFinish();
		disposeShipment.doFinish();
		vehicles.doFinish();
		sourcing.doFinish();
		adjustQuantity.doFinish();
		inventory.doFinish();
		auxData.doFinish();
		statistics.doFinish();
		shipmentEnter.doFinish();
		for(Agent _item : gates) {
			_item.doFinish();
		}
		checkOrderSize.doFinish();
		sink.doFinish();
		sendShipmentToNextDestination.doFinish();
		depart.doFinish();
		unloadShipment.doFinish();
		orderSource.doFinish();
		processingAtUnloadingGates.doFinish();
		processingAtLoadingGates.doFinish();
		processIncomingOrder.doFinish();
		outgoingShipmentProcessing.doFinish();
		incomingShipmentProcessing.doFinish();
		processOutgoingOrder.doFinish();
		placeOrder.doFinish();
		shipmentGenerator.doFinish();
		outgointOrderWindow.doFinish();
		incomingShipmentWindow.doFinish();
		processingLoadingWindow.doFinish();
		incomingOrderWindow.doFinish();
		backorderProcessor.doFinish();
		droppedOrders.doFinish();
		}
}
