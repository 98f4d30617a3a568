/*
 * Models a customer site in a supply-chain simulation, with one flow that creates orders and one
 * that receives shipments. Demand creates orders only while the site is Open. Each order then
 * passes through sourcing, batch-size adjustment, an outgoing processing delay and placement. An
 * arriving shipment passes through a receiving time window, a processing delay, gates and
 * unloading, and is then either returned to its shipper or sent on to its next destination. The
 * constructor builds the blocks and base shapes, doCreate sets their parameters, creates them and
 * wires their ports, doStart starts them, and onStartup draws the icons from customerData, so
 * customerData must be set before startup.
 */
package zalmeno;

import alx_lib_new.AuxData;
import alx_lib_new.DefaultCustomerStatistics;
import alx_lib_new.Demand;
import alx_lib_new.FlowchartObjectType;
import alx_lib_new.Order;
import alx_lib_new.PlaceOrder;
import alx_lib_new.ProcessingAtGates;
import alx_lib_new.Shipment;
import alx_lib_new.ShipmentEnter;
import alx_lib_new.ShipmentExit;
import alx_lib_new.Sourcing;
import alx_lib_new.TimeWindowProcessing;
import alx_lib_new.UnloadShipment;
import alx_lib_new.Utils;
import alx_lib_new.XDelay;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.resource.Messages;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.BatchUtility;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.ICustomer;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.processing.Type;
import com.alx.data.simulation.time_windows.TimeWindowType;
import com.alx.data.util.SVGIconUtilities;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExtRootModelAgent;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeArc;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeSVG;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.processmodeling.PlainTransfer;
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
 * Agent that owns both flowchart chains, the statistics and auxiliary-data agents, and the on-map
 * and flowchart-view shapes. The public fields customerData, location and state are what the
 * ICustomer methods read and write.
 */
public class Customer extends Agent implements ICustomer {
	/**
	 * Set by setData or init. It is read by toString, by the header name text and by createIcons,
	 * and onDestroy sets it back to null.
	 */
	public CustomerData customerData;
	/**
	 * Set through setLocation and returned by getLocation; onDestroy clears it.
	 */
	public ILocationSim location;
	/**
	 * Stays null until setState is called. Since _demand_createOrdersCondition_xjal compares it
	 * with SiteState.Open, a customer whose state was never set creates no orders.
	 */
	public SiteState state;

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> _output) {
		if (_output != null) {
			_output.put("viewArea", viewArea);
			_output.put("_origin_VA", _origin_VA);
		}
		return 2 + super.getViewAreas(_output);
	}
	
	/**
	 * True while the inspect panel for this customer is open. setState uses it to choose between
	 * the active and normal icon groups.
	 */
	private boolean inspecting;

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Customer.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	/**
	 * Embedded statistics agent. onOrderExpired adds to its delayedOrders and delayedProducts
	 * collections.
	 */
	public  DefaultCustomerStatistics statistics;

	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _statistics_animationSettings_xjal = new AgentAnimationSettings(1000, 1000000000);

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		return super.getAnimationSettingsOf(ao);
	}


	@Override
	public String getNameOf(Agent ao) {
		if (ao == this.statistics) {
			return "statistics";
		}
		if (ao == this.auxData) {
			return "auxData";
		}
		if (ao == this.incomingShipment) {
			return "incomingShipment";
		}
		if (ao == this.isFinalDestination) {
			return "isFinalDestination";
		}
		if (ao == this.disposeShipment) {
			return "disposeShipment";
		}
		if (ao == this.adjustQuantity) {
			return "adjustQuantity";
		}
		if (ao == this.sourcing) {
			return "sourcing";
		}
		if (ao == this.demand) {
			return "demand";
		}
		if (ao == this.sendShipmentToNextDestination) {
			return "sendShipmentToNextDestination";
		}
		if (ao == this.unloadShipment) {
			return "unloadShipment";
		}
		if (ao == this.processingAtGates) {
			return "processingAtGates";
		}
		if (ao == this.incomingShipmentProcessing) {
			return "incomingShipmentProcessing";
		}
		if (ao == this.processOutgoingOrder) {
			return "processOutgoingOrder";
		}
		if (ao == this.placeOrder) {
			return "placeOrder";
		}
		if (ao == this.incomingShipmentWindow) {
			return "incomingShipmentWindow";
		}
		return super.getNameOf(ao);
	}

	@Override
	public String getNameOf(AgentList<?> aolist) {
		return super.getNameOf(aolist);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
		return super.getAnimationSettingsOf(aolist);
	}

	/**
	 * Builds the statistics agent as an anonymous subclass whose isLoggingToDB answers false for
	 * every logging type. The same pattern is repeated for most blocks below.
	 */
	protected DefaultCustomerStatistics instantiate_statistics_xjal() {
		DefaultCustomerStatistics _result_xjal = new DefaultCustomerStatistics(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869433042945502L;

			@AnyLogicInternalCodegenAPI
			public boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}

		};
		return _result_xjal;
	}

	/**
	 * No parameters are set on the statistics agent, so it runs with its own defaults.
	 */
	private void setupParameters_statistics_xjal(DefaultCustomerStatistics self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_statistics_xjal(DefaultCustomerStatistics self, TableInput _t) {
	}

	/**
	 * Creates the auxiliary-data agent that later supplies ordering rules and processing times.
	 */
	protected AuxData instantiate_auxData_xjal() {
		AuxData _result_xjal = new AuxData(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869433042883978L;

			@AnyLogicInternalCodegenAPI
			public boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}

		};
		return _result_xjal;
	}

	private void setupParameters_auxData_xjal(AuxData self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_auxData_xjal(AuxData self, TableInput _t) {
	}

	/**
	 * Source of the ordering rules used in adjustQuantity and of the processing times used by both
	 * XDelay blocks. init passes it the customer data, the scenario and the destinations map.
	 */
	public AuxData auxData;

	/**
	 * Entry block of the inbound chain; processShipment pushes every arriving shipment into it.
	 */
	public ShipmentEnter<Shipment> incomingShipment;
	/**
	 * Splits unloaded shipments. Those whose journey ends here go to disposeShipment; the rest go
	 * on to sendShipmentToNextDestination.
	 */
	public SelectOutput<Shipment> isFinalDestination;
	public Sink<Shipment> disposeShipment;
	/**
	 * Pass-through block whose onEnter rewrites the order quantity and batch before the order
	 * reaches processOutgoingOrder.
	 */
	public PlainTransfer<Order> adjustQuantity;
	public Sourcing<Order> sourcing;
	/**
	 * Creates orders, subject to _demand_createOrdersCondition_xjal. applyDemandCoefficient scales
	 * it, and adjustQuantity adds the rounding difference back into it as a tail.
	 */
	public Demand<Order> demand;
	/**
	 * Exit for shipments that still have a destination beyond this customer.
	 */
	public ShipmentExit<Shipment> sendShipmentToNextDestination;
	public UnloadShipment<Shipment, Order> unloadShipment;
	public ProcessingAtGates<Shipment> processingAtGates;
	/**
	 * Delay before gate processing. Its length per shipment comes from auxData under
	 * Type.InShipmProc.
	 */
	public XDelay<Shipment> incomingShipmentProcessing;
	/**
	 * Delay for outgoing orders. Its length per order comes from auxData under Type.OutOrderProc.
	 */
	public XDelay<Order> processOutgoingOrder;
	public PlaceOrder<Order> placeOrder;
	/**
	 * Holds incoming shipments to the receiving-and-unloading time window before they reach
	 * incomingShipmentProcessing.
	 */
	public TimeWindowProcessing incomingShipmentWindow;

	protected ShipmentEnter<Shipment> instantiate_incomingShipment_xjal() {
		ShipmentEnter<Shipment> _result_xjal = new ShipmentEnter<Shipment>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869433042863245L;

			@AnyLogicInternalCodegenAPI
			public boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}

		};
		return _result_xjal;
	}

	private void setupParameters_incomingShipment_xjal(ShipmentEnter<Shipment> self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_incomingShipment_xjal(ShipmentEnter<Shipment> self, TableInput _t) {
	}

	protected SelectOutput<Shipment> instantiate_isFinalDestination_xjal() {
		// The condition override delegates to _isFinalDestination_condition_xjal. A true result
		// leaves through outT to disposeShipment, a false one through outF toward
		// sendShipmentToNextDestination.
		SelectOutput<Shipment> _result_xjal = new SelectOutput<Shipment>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869433042863582L;

			@AnyLogicInternalCodegenAPI
			public boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}

			@Override
			public boolean condition(Shipment agent) {
				return Customer.this._isFinalDestination_condition_xjal(this, agent);
			}

		};
		return _result_xjal;
	}

	private void setupParameters_isFinalDestination_xjal(SelectOutput<Shipment> self, TableInput _t) {
		// The condition is read as a plain boolean test for each shipment rather than as a
		// probability.
		self.conditionIsProbabilistic = false;
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_isFinalDestination_xjal(SelectOutput<Shipment> self, TableInput _t) {
	}

	protected Sink<Shipment> instantiate_disposeShipment_xjal() {
		// Terminal block of the inbound chain. Its onEnter hook returns the finished shipment to
		// whoever shipped it.
		Sink<Shipment> _result_xjal = new Sink<Shipment>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869433042863565L;

			@AnyLogicInternalCodegenAPI
			public boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}

			@Override
			public void onEnter(Shipment agent) {
				Customer.this._disposeShipment_onEnter_xjal(this, agent);
			}

		};
		return _result_xjal;
	}

	private void setupParameters_disposeShipment_xjal(Sink<Shipment> self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_disposeShipment_xjal(Sink<Shipment> self, TableInput _t) {
	}

	protected PlainTransfer<Order> instantiate_adjustQuantity_xjal() {
		// The onEnter override forwards every order to _adjustQuantity_onEnter_xjal, where
		// quantity and batch are reset.
		PlainTransfer<Order> _result_xjal = new PlainTransfer<Order>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869455924167117L;

			@AnyLogicInternalCodegenAPI
			public boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}

			@Override
			public void onEnter(Order agent) {
				Customer.this._adjustQuantity_onEnter_xjal(this, agent);
			}

		};
		return _result_xjal;
	}

	private void setupParameters_adjustQuantity_xjal(PlainTransfer<Order> self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_adjustQuantity_xjal(PlainTransfer<Order> self, TableInput _t) {
	}

	protected Sourcing<Order> instantiate_sourcing_xjal() {
		// onDrop forwards orders for which sourcing gives up to _sourcing_onDrop_xjal.
		Sourcing<Order> _result_xjal = new Sourcing<Order>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869455924101530L;

			@AnyLogicInternalCodegenAPI
			public boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}

			public void onDrop(IOrder order) {
				Customer.this._sourcing_onDrop_xjal(this, order);
			}

		};
		return _result_xjal;
	}

	private void setupParameters_sourcing_xjal(Sourcing<Order> self, TableInput _t) {
		// Leaves dropIfNotFound at the block's own default value.
		self.dropIfNotFound = self._dropIfNotFound_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_sourcing_xjal(Sourcing<Order> self, TableInput _t) {
	}

	protected Demand<Order> instantiate_demand_xjal() {
		// Wires two hooks. onAtExit stamps and records each newly created order, and
		// createOrdersCondition decides per product and quantity whether an order may be created
		// at all.
		Demand<Order> _result_xjal = new Demand<Order>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869455928381597L;

			@AnyLogicInternalCodegenAPI
			public boolean isLoggingToDB(LoggingType loggingType) {
				return false;
			}

			public void onAtExit(Order order) {
				Customer.this._demand_onAtExit_xjal(this, order);
			}

			public boolean createOrdersCondition(Product product, double quantity) {
				return Customer.this._demand_createOrdersCondition_xjal(this, product, quantity);
			}

		};
		return _result_xjal;
	}

	private void setupParameters_demand_xjal(Demand<Order> self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_demand_xjal(Demand<Order> self, TableInput _t) {
	}

	protected ShipmentExit<Shipment> instantiate_sendShipmentToNextDestination_xjal() {
		// Plain exit block with no overridden hooks.
		ShipmentExit<Shipment> _result_xjal = new ShipmentExit<Shipment>(getEngine(), this, null);
		return _result_xjal;
	}

	private void setupParameters_sendShipmentToNextDestination_xjal(ShipmentExit<Shipment> self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_sendShipmentToNextDestination_xjal(ShipmentExit<Shipment> self, TableInput _t) {
	}

	protected UnloadShipment<Shipment, Order> instantiate_unloadShipment_xjal() {
		// processShipment is called per unloaded shipment and only records delivery rows; the
		// shipment then continues out to isFinalDestination.
		UnloadShipment<Shipment, Order> _result_xjal = new UnloadShipment<Shipment, Order>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869434179863705L;

			public void processShipment(Shipment shipment) {
				Customer.this._unloadShipment_processShipment_xjal(this, shipment);
			}

		};
		return _result_xjal;
	}

	private void setupParameters_unloadShipment_xjal(UnloadShipment<Shipment, Order> self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_unloadShipment_xjal(UnloadShipment<Shipment, Order> self, TableInput _t) {
	}

	protected ProcessingAtGates<Shipment> instantiate_processingAtGates_xjal() {
		// Gate block with no overrides; its behaviour is set entirely through
		// setupParameters_processingAtGates_xjal.
		ProcessingAtGates<Shipment> _result_xjal = new ProcessingAtGates<Shipment>(getEngine(), this, null);
		return _result_xjal;
	}

	private void setupParameters_processingAtGates_xjal(ProcessingAtGates<Shipment> self, TableInput _t) {
		// isLoading is false because this chain handles unloading of inbound shipments.
		// External-gate use and the gate list keep the block defaults.
		self.isLoading = false;
		self.useExternalGates = self._useExternalGates_DefaultValue_xjal();
		self.externalGates = self._externalGates_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_processingAtGates_xjal(ProcessingAtGates<Shipment> self, TableInput _t) {
	}

	protected XDelay<Shipment> instantiate_incomingShipmentProcessing_xjal() {
		// delayTime is answered per shipment by _incomingShipmentProcessing_delayTime_xjal.
		XDelay<Shipment> _result_xjal = new XDelay<Shipment>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869523300176281L;

			@Override
			public double delayTime(Shipment agent) {
				return Customer.this._incomingShipmentProcessing_delayTime_xjal(this, agent);
			}

			@AnyLogicInternalCodegenAPI
			public TimeUnits getUnitsForCodeOf_delayTime() {
				// The delay value is read in days, so a processing time of 0.5 holds a shipment
				// for half a simulated day.
				return DAY;
			}

		};
		return _result_xjal;
	}

	/**
	 * Apart from the defaults, this delay is marked as handling shipments, and each shipment
	 * entering it gets the status PROCESSING_AT_DESTINATION.
	 */
	private void setupParameters_incomingShipmentProcessing_xjal(XDelay<Shipment> self, TableInput _t) {
		self.type = self._type_DefaultValue_xjal();
		self.capacity = self._capacity_DefaultValue_xjal();
		self.maximumCapacity = self._maximumCapacity_DefaultValue_xjal();
		self.entityLocation = self._entityLocation_DefaultValue_xjal();
		self.objectType = FlowchartObjectType.Shipment;
		self.orderStatusOnEnter = self._orderStatusOnEnter_DefaultValue_xjal();
		self.shipmentStatusOnEnter = ShipmentStatus.PROCESSING_AT_DESTINATION;
		self.productionOrderStatusOnEnter = self._productionOrderStatusOnEnter_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_incomingShipmentProcessing_xjal(XDelay<Shipment> self, TableInput _t) {
	}

	protected XDelay<Order> instantiate_processOutgoingOrder_xjal() {
		XDelay<Order> _result_xjal = new XDelay<Order>(getEngine(), this, null) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869523569595786L;

			@Override
			public double delayTime(Order agent) {
				return Customer.this._processOutgoingOrder_delayTime_xjal(this, agent);
			}

			@AnyLogicInternalCodegenAPI
			public TimeUnits getUnitsForCodeOf_delayTime() {
				// This delay is also expressed in days, matching the inbound one.
				return DAY;
			}

		};
		return _result_xjal;
	}

	/**
	 * The same XDelay type is configured here for orders: objectType is Order, and entering orders
	 * get the status ProcessingAtDestination, while the shipment status stays at its default.
	 */
	private void setupParameters_processOutgoingOrder_xjal(XDelay<Order> self, TableInput _t) {
		self.type = self._type_DefaultValue_xjal();
		self.capacity = self._capacity_DefaultValue_xjal();
		self.maximumCapacity = self._maximumCapacity_DefaultValue_xjal();
		self.entityLocation = self._entityLocation_DefaultValue_xjal();
		self.objectType = FlowchartObjectType.Order;
		self.orderStatusOnEnter = OrderStatus.ProcessingAtDestination;
		self.shipmentStatusOnEnter = self._shipmentStatusOnEnter_DefaultValue_xjal();
		self.productionOrderStatusOnEnter = self._productionOrderStatusOnEnter_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_processOutgoingOrder_xjal(XDelay<Order> self, TableInput _t) {
	}

	protected PlaceOrder<Order> instantiate_placeOrder_xjal() {
		// Final block of the outbound chain, receiving orders once processOutgoingOrder has
		// released them.
		PlaceOrder<Order> _result_xjal = new PlaceOrder<Order>(getEngine(), this, null);
		return _result_xjal;
	}

	private void setupParameters_placeOrder_xjal(PlaceOrder<Order> self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_placeOrder_xjal(PlaceOrder<Order> self, TableInput _t) {
	}

	protected TimeWindowProcessing instantiate_incomingShipmentWindow_xjal() {
		TimeWindowProcessing _result_xjal = new TimeWindowProcessing(getEngine(), this, null);
		return _result_xjal;
	}

	private void setupParameters_incomingShipmentWindow_xjal(TimeWindowProcessing self, TableInput _t) {
		// Ties this window to the site's receiving-and-unloading hours instead of any other window
		// type.
		self.timeWindowType = TimeWindowType.RECEIVING_AND_UNLOADING;
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_incomingShipmentWindow_xjal(TimeWindowProcessing self, TableInput _t) {
	}

	private boolean _isFinalDestination_condition_xjal(SelectOutput<Shipment> self, Shipment agent) {
		// Treats a shipment as finished here when its next destination is this customer or when
		// none is set. For example, a shipment whose next destination is another site yields false
		// and is routed onward.
		boolean _value = (agent.getNextDestination() == this) || (agent.getNextDestination() == null);
		return _value;
	}

	private void _disposeShipment_onEnter_xjal(Sink<Shipment> self, Shipment agent) {
		// Hands the completed shipment back to its shipper through shipmentReturned before the
		// sink removes it.
		agent.getShipper().shipmentReturned(agent);
	}

	private void _adjustQuantity_onEnter_xjal(PlainTransfer<Order> self, Order agent) {
		// Reads the shipper's sale batches for the ordered product. Both calls below see the same
		// batch list and ordering rules, and pass positive infinity as the last argument.
		List<SaleBatch> sourceBatches = agent.getShipper().getBatches(agent.getProduct());
		SaleBatch batch = BatchUtility.findBatch(sourceBatches, getOrderingRules(), agent.getQuantity(), Double.POSITIVE_INFINITY);
		// The actual size is computed against the chosen batch, so it can differ from the
		// requested quantity in either direction.
		double actualQuantity = BatchUtility.calculateOrderSize(sourceBatches, getOrderingRules(), agent.getQuantity(), batch, Double.POSITIVE_INFINITY);
		// The difference must be taken before setQuantity overwrites the requested amount. For
		// example, a request of 30 that calculateOrderSize turns into 50 adds a tail of 20 to
		// demand, and one turned into 25 adds −5.
		demand.addTail(agent.getProduct(), actualQuantity - agent.getQuantity());
		// The quantity is updated before the order moves on to processOutgoingOrder and placement.
		agent.setQuantity(actualQuantity);
		agent.setBatch(batch);
	}

	private void _sourcing_onDrop_xjal(Sourcing<Order> self, IOrder order) {
		// Marks the dropped order in the global statistics first; onOrderDropped then adds its row
		// to the orders table.
		ALX.statistics().orderStatusUpdate(order, OrderStatus.Dropped);
		onOrderDropped(order);
	}

	private void _demand_onAtExit_xjal(Demand<Order> self, Order order) {
		// The destination is set before anything is recorded, so every later read from the order
		// already names this customer.
		order.setDestination(this);
		ALX.statistics().orderStatusUpdate(order, OrderStatus.Created);
		// Writes a CREATED row for the order to the orders custom table in the global statistics.
		ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow(order, Utils.OrderOperations.CREATED, this));
	}

	private boolean _demand_createOrdersCondition_xjal(Demand<Order> self, Product product, double quantity) {
		// Only SiteState.Open permits orders. TemporaryClosed or an unset state blocks them, and
		// the product and quantity arguments play no part in the decision.
		boolean _value = getState() == SiteState.Open;
		return _value;
	}

	private void _unloadShipment_processShipment_xjal(UnloadShipment<Shipment, Order> self, Shipment shipment) {
		// Only orders that the shipment carries for this customer are visited. Each is cast to
		// Order and logged as DELIVERED together with the shipment.
		for (IOrder order : shipment.getOrders( this)) {
			ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow((Order) order, shipment, Utils.OrderOperations.DELIVERED, this));
		}
	}

	private double _incomingShipmentProcessing_delayTime_xjal(XDelay<Shipment> self, Shipment agent) {
		// Asks auxData for the inbound shipment processing time of this particular shipment; the
		// block interprets the result in days.
		double _value = auxData.getProcessingDataTime(Type.InShipmProc, agent);
		return _value;
	}

	private double _processOutgoingOrder_delayTime_xjal(XDelay<Order> self, Order agent) {
		// Same lookup as above, keyed by Type.OutOrderProc for the outgoing order.
		double _value = auxData.getProcessingDataTime(Type.OutOrderProc, agent);
		return _value;
	}

	@Override
	public void setData(CustomerData customerData) {
		// Stores the reference as given; the same field is also assigned by init.
		this.customerData = customerData;
	}

	@Override
	public CustomerData getData() {
		return customerData;
	}

	@Override
	public String toString() {
		// Builds the label from customerData, so it needs setData or init to have run first.
		return "Customer: " + customerData.getName();
	}

	@Override
	public void setLocation(ILocationSim location) {
		this.location = location;
	}

	@Override
	public ILocationSim getLocation() {
		return location;
	}

	public void applyDemandCoefficient(double coefficient) {
		// Forwards the multiplier unchanged to the demand block, which owns the demand
		// definitions.
		demand.applyDemandCoefficient(coefficient);
	}

	@Override
	public List<OrderingRule> getOrderingRules() { return auxData.getOrderingRules(); }

	@Override
	public void init(CustomerData customerData, Scenario scenario, Map<ISourceData, ISourceSim<?>> sourcesMap, Map<IDestinationData, IDestinationSim<?>> destinationsMap) {
		// Only destinationsMap is passed on to auxData; sourcesMap is not read here.
		this.customerData = customerData;
		// auxData receives the customer data, the scenario and the destinations map. Ordering
		// rules and processing times are read from auxData after this call.
		auxData.init(customerData, scenario, destinationsMap);
	}

	/**
	 * Start of the inbound path: time window, processing delay, gates, unloading, then the
	 * final-destination check.
	 */
	public void processShipment(IShipment shipment) { incomingShipment.takeShipment(shipment); }

	@Override
	public void onOrderDropped(IOrder order) { ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow((Order) order, Utils.OrderOperations.DROPPED, this)); }

	/**
	 * Records one delayed order, keyed by the parent order's product name and shipper name. It
	 * then adds delayed quantity either per unfinished suborder or, when there are no suborders,
	 * for the whole order. For example, an order of 100 split into a delivered suborder of 40 and
	 * an open one of 60 adds 1 to delayedOrders and 60 to delayedProducts.
	 */
	public void onOrderExpired(IOrder order) {
		double quantity = order.getQuantity();
		Product product = order.getProduct();
		ISourceSim<?> shipper = order.getShipper();
		List<IOrder> suborders = order.getSuborders();
		// A missing shipper is recorded under the label "none", so orders without a shipper still
		// get a key.
		String shipperName = shipper != null ? shipper.getData().getName() : "none";
		statistics.delayedOrders.addValue(1.0, new String[] { product.getName(), shipperName });
		if (!suborders.isEmpty()) {
			for (IOrder suborder : suborders) {
				OrderStatus status = suborder.getStatus();
				// Suborders that were already delivered or dropped add nothing to delayedProducts.
				if (status == OrderStatus.Delivered || status == OrderStatus.Dropped)
					continue;
				// The parent's variables are reused for each suborder, so every added value
				// carries that suborder's own quantity, product and shipper.
				quantity = suborder.getQuantity(); product = suborder.getProduct(); shipper = suborder.getShipper(); shipperName = shipper != null ? shipper.getData().getName() : "none";
				statistics.delayedProducts.addValue(quantity, product, new String[] { product.getName(), shipperName });
			}
		} else {
			// Without suborders, the parent's full quantity counts as delayed under the parent's
			// product and shipper.
			statistics.delayedProducts.addValue(quantity, product, new String[] { product.getName(), shipperName });
		}
	}


	public void setState(SiteState state) {
		// The three assignments below make at most one icon group visible. Open with inspecting on
		// shows the active icon, Open with inspecting off shows the normal icon, and
		// TemporaryClosed shows the disabled icon. Any other state hides all three.
		this.state = state;
		iconGroupActive.setVisible(state == SiteState.Open && inspecting);
		iconGroupNormal.setVisible(state == SiteState.Open && !inspecting);
		iconGroupDisabled.setVisible(state == SiteState.TemporaryClosed);
	}
	public SiteState getState() { return state; }

	void createIcons() {
		// The customer's icon colour supplies the RGB used for the normal and active icons and for
		// the model icon background. This needs customerData, which is why the method runs at
		// startup rather than at construction.
		int r = customerData.getIcon().getRed();
		int g = customerData.getIcon().getGreen();
		int b = customerData.getIcon().getBlue();

		String svgNormal = """
				<svg width="26" height="26" viewBox="0 0 26 26" fill="none" xmlns="http://www.w3.org/2000/svg">
				<circle cx="13" cy="13" r="12" fill="%s" stroke="white" stroke-width="2"/>
				<path fill-rule="evenodd" clip-rule="evenodd" d="M15.5386 9.53846C15.5386 10.9404 14.402 12.0769 13.0001 12.0769C11.5981 12.0769 10.4616 10.9404 10.4616 9.53846C10.4616 8.13651 11.5981 7 13.0001 7C14.402 7 15.5386 8.13651 15.5386 9.53846ZM17.2308 17.3654C17.2308 17.7159 16.9602 18 16.6264 18H9.37368C9.03988 18 8.76929 17.7159 8.76929 17.3654C8.76929 14.912 10.6635 12.9231 13.0001 12.9231C15.3366 12.9231 17.2308 14.912 17.2308 17.3654Z" fill="white"/>
				</svg>
				""";
		// Colours the template with the customer's RGB; the template's fill attribute carries a %s
		// placeholder.
		svgNormal = SVGIconUtilities.getSVGWithColor(svgNormal, r, g, b);
		ShapeSVG iconNormal = new ShapeSVG(svgNormal);
		// The 26-unit icon scaled by 0.9 is 23.4 units wide, so an offset of −11.7 on each axis
		// centres it on the agent position.
		iconNormal.setPos(-11.7, -11.7);
		iconNormal.setScale(0.9);
		iconGroupNormal.add(iconNormal);

		String svgActive = """
				<svg width="42" height="42" viewBox="0 0 42 42" fill="none" xmlns="http://www.w3.org/2000/svg">
				<g filter="url(#filter0_d_4096_19277)">
				<circle cx="21" cy="21" r="12" fill="%s" stroke="#D96B03" stroke-width="2"/>
				<path fill-rule="evenodd" clip-rule="evenodd" d="M23.5386 17.5385C23.5386 18.9404 22.402 20.0769 21.0001 20.0769C19.5981 20.0769 18.4616 18.9404 18.4616 17.5385C18.4616 16.1365 19.5981 15 21.0001 15C22.402 15 23.5386 16.1365 23.5386 17.5385ZM25.2308 25.3654C25.2308 25.7159 24.9602 26 24.6264 26H17.3737C17.0399 26 16.7693 25.7159 16.7693 25.3654C16.7693 22.912 18.6635 20.9231 21.0001 20.9231C23.3366 20.9231 25.2308 22.912 25.2308 25.3654Z" fill="white"/>
				</g>
				<defs>
				<filter id="filter0_d_4096_19277" x="0" y="0" width="42" height="42" filterUnits="userSpaceOnUse" color-interpolation-filters="sRGB">
				<feFlood flood-opacity="0" result="BackgroundImageFix"/>
				<feColorMatrix in="SourceAlpha" type="matrix" values="0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 127 0" result="hardAlpha"/>
				<feOffset/>
				<feGaussianBlur stdDeviation="4"/>
				<feComposite in2="hardAlpha" operator="out"/>
				<feColorMatrix type="matrix" values="0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0.2 0"/>
				<feBlend mode="normal" in2="BackgroundImageFix" result="effect1_dropShadow_4096_19277"/>
				<feBlend mode="normal" in="SourceGraphic" in2="effect1_dropShadow_4096_19277" result="shape"/>
				</filter>
				</defs>
				</svg>
				""";
		svgActive = SVGIconUtilities.getSVGWithColor(svgActive, r, g, b);
		ShapeSVG iconActive = new ShapeSVG(svgActive);
		// The 42-unit active icon at scale 0.9 spans 37.8 units, so −18.9 centres it the same way
		// as the normal icon.
		iconActive.setPos(-18.9, -18.9);
		iconActive.setScale(0.9);
		iconGroupActive.add(iconActive);

		String svgDisabled = """
				<svg width="26" height="26" viewBox="0 0 26 26" fill="none" xmlns="http://www.w3.org/2000/svg">
				<circle cx="13" cy="13" r="12" fill="%s" stroke="white" stroke-width="2"/>
				<path fill-rule="evenodd" clip-rule="evenodd" d="M15.5386 9.53846C15.5386 10.9404 14.402 12.0769 13.0001 12.0769C11.5981 12.0769 10.4616 10.9404 10.4616 9.53846C10.4616 8.13651 11.5981 7 13.0001 7C14.402 7 15.5386 8.13651 15.5386 9.53846ZM17.2308 17.3654C17.2308 17.7159 16.9602 18 16.6264 18H9.37368C9.03988 18 8.76929 17.7159 8.76929 17.3654C8.76929 14.912 10.6635 12.9231 13.0001 12.9231C15.3366 12.9231 17.2308 14.912 17.2308 17.3654Z" fill="white"/>
				</svg>
				""";
		// The disabled icon ignores the customer colour and always uses the fixed RGB values given
		// here.
		svgDisabled = SVGIconUtilities.getSVGWithColor(svgDisabled, 200, 203, 204);
		ShapeSVG iconDisabled = new ShapeSVG(svgDisabled);
		iconDisabled.setPos(-11.7, -11.7);
		iconDisabled.setScale(0.9);
		iconGroupDisabled.add(iconDisabled);

		// Gives the model icon background the same colour as the customer's map icon.
		modelIconBackground.setFillColor(new Color(r, g, b));
	}

	/**
	 * Toggles inspection. Turning it on opens the inspect manager with a close callback. That
	 * callback flips inspecting back and restores the normal icon if open, so inspecting stays in step
	 * when the panel is closed from outside.
	 */
	private void inspect() {
		// The flag flips first, so the branch below sees the new value. Turning it on shows the
		// panel; turning it off hides it.
		inspecting = !inspecting;
		if (inspecting) {
			// The callback runs when the panel closes. It flips the flag back and shows the normal
			// icon only if the site is Open.
			ALX.inspectManager().show(this, () -> {
				inspecting = !inspecting;
				iconGroupNormal.setVisible(state == SiteState.Open);
				iconGroupActive.setVisible(false);
			}, null);
		} else {
			// Hiding goes through the shared inspect manager, which also serves other sites.
			ALX.inspectManager().hide();
		}
	}

	@Override
	public void navigate() {
		// Moves the view to this customer's flowchart view area and enables zoom and pan. The
		// back-to-map button in onShapeClick undoes both.
		viewArea.navigateTo();
		getExperimentHost().setZoomAndPanningEnabled(true);
	}

	private double _datasetUpdateTime_xjal() {
		// Returns the current model time.
		return time();
	}

	/**
	 * Viewing rectangle for the flowchart screen: origin (50, 40), size 840 × 490. navigate jumps
	 * to it and getViewAreas reports it.
	 */
	public ViewArea viewArea = new ViewArea(this, null, 50.0, 40.0, 840.0, 490.0);
	
	/**
	 * Fixed "[Origin]" area of 1500 × 900 at the coordinate origin; it is the second of the two
	 * areas reported by getViewAreas.
	 */
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1500.0, 900.0);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text3_Font = new Font("SansSerif", Font.PLAIN, 20);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text4_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text14_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text10_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text19_Font = new Font("SansSerif", Font.PLAIN, 14);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text27_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text28_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text30_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text31_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text36_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text17_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text38_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text41_Font = new Font("Arial", Font.PLAIN, 20);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text47_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text48_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text39_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text37_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text33_Font = _text19_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text1_Font = new Font("Tahoma", Font.PLAIN, 10);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text2_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text5_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text6_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text15_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text7_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text8_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text9_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text11_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text12_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text13_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text16_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text18_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _name_Font = new Font("Tahoma", Font.BOLD, 20);

	@AnyLogicInternalCodegenAPI
	protected static final Font _type_Font = _name_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _dateTime_Font = new Font("Tahoma", Font.BOLD, 18);

	@AnyLogicInternalCodegenAPI
	protected static final Font _btm_Font = new Font("Tahoma", Font.PLAIN, 20);

	
	/**
	 * Each colour is built from a packed int with hasAlpha set to true, so the top byte of the int
	 * is taken as alpha.
	 */
	protected static final Color _rectangle29_Fill_Color = new Color(-15841677, true);

	
	protected static final Color _rectangle30_Fill_Color = new Color(-525574, true);

	
	protected static final Color _rectangle27_Fill_Color = new Color(-15841677, true);

	
	protected static final Color _rectangle28_Fill_Color = new Color(-525574, true);

	
	protected static final Color _rectangle26_Fill_Color = new Color(-15841677, true);

	
	protected static final Color _rectangle23_Fill_Color = new Color(-525574, true);

	
	protected static final Color _rectangle21_Fill_Color = new Color(-525574, true);

	
	protected static final Color _rectangle22_Fill_Color = new Color(-15841677, true);

	
	protected static final Color _rectangle24_Fill_Color = new Color(-15841677, true);

	
	protected static final Color _rectangle25_Fill_Color = new Color(-525574, true);

	
	protected static final Color _rectangle33_Fill_Color = new Color(-15841677, true);

	
	protected static final Color _rectangle34_Fill_Color = new Color(-525574, true);

	
	protected static final Color _modelIconBackground_Fill_Color = new Color(-11829249, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text1_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text2_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text5_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text6_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text15_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text7_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text8_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text9_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text11_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text12_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text13_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text16_Color = new Color(-9209974, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text18_Color = new Color(-9209974, true);

	
	protected static final Color _roundRectangle1_Fill_Color = new Color(-723463, true);

	
	protected static final Color _roundRectangle1_Line_Color = new Color(-723463, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _name_Color = new Color(-11829249, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _type_Color = new Color(-9209974, true);

	
	protected static final Color _polyline_Line_Color = new Color(-9209974, true);

	
	protected static final Color _roundRectangle3_Fill_Color = new Color(-12828854, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _btm_Color = new Color(-9209974, true);

	
	protected static final Color _roundRectangle2_Fill_Color = new Color(16711680, true);

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle29 = 1;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle30 = 2;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle27 = 3;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle28 = 4;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle26 = 5;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle23 = 6;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle21 = 7;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle22 = 8;

	@AnyLogicInternalCodegenAPI
	protected static final int _text3 = 9;

	@AnyLogicInternalCodegenAPI
	protected static final int _text4 = 10;

	@AnyLogicInternalCodegenAPI
	protected static final int _text14 = 11;

	@AnyLogicInternalCodegenAPI
	protected static final int _text10 = 12;

	@AnyLogicInternalCodegenAPI
	protected static final int _text19 = 13;

	@AnyLogicInternalCodegenAPI
	protected static final int _text27 = 14;

	@AnyLogicInternalCodegenAPI
	protected static final int _text28 = 15;

	@AnyLogicInternalCodegenAPI
	protected static final int _text30 = 16;

	@AnyLogicInternalCodegenAPI
	protected static final int _text31 = 17;

	@AnyLogicInternalCodegenAPI
	protected static final int _text36 = 18;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle24 = 19;

	@AnyLogicInternalCodegenAPI
	protected static final int _text17 = 20;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle25 = 21;

	@AnyLogicInternalCodegenAPI
	protected static final int _text38 = 22;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle33 = 23;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle34 = 24;

	@AnyLogicInternalCodegenAPI
	protected static final int _text41 = 25;

	@AnyLogicInternalCodegenAPI
	protected static final int _text47 = 26;

	@AnyLogicInternalCodegenAPI
	protected static final int _text48 = 27;

	@AnyLogicInternalCodegenAPI
	protected static final int _text39 = 28;

	@AnyLogicInternalCodegenAPI
	protected static final int _text37 = 29;

	@AnyLogicInternalCodegenAPI
	protected static final int _text33 = 30;

	@AnyLogicInternalCodegenAPI
	protected static final int _elementsDescription = 31;

	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupNormal = 32;

	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupDisabled = 33;

	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupActive = 34;

	@AnyLogicInternalCodegenAPI
	protected static final int _svgIconShield = 35;

	@AnyLogicInternalCodegenAPI
	protected static final int _modelIconBackground = 36;

	@AnyLogicInternalCodegenAPI
	protected static final int _oval1 = 37;

	@AnyLogicInternalCodegenAPI
	protected static final int _arc = 38;

	@AnyLogicInternalCodegenAPI
	protected static final int _modelIconGroup = 39;

	@AnyLogicInternalCodegenAPI
	protected static final int _text1 = 40;

	@AnyLogicInternalCodegenAPI
	protected static final int _text2 = 41;

	@AnyLogicInternalCodegenAPI
	protected static final int _text5 = 42;

	@AnyLogicInternalCodegenAPI
	protected static final int _text6 = 43;

	@AnyLogicInternalCodegenAPI
	protected static final int _text15 = 44;

	@AnyLogicInternalCodegenAPI
	protected static final int _text7 = 45;

	@AnyLogicInternalCodegenAPI
	protected static final int _text8 = 46;

	@AnyLogicInternalCodegenAPI
	protected static final int _text9 = 47;

	@AnyLogicInternalCodegenAPI
	protected static final int _text11 = 48;

	@AnyLogicInternalCodegenAPI
	protected static final int _text12 = 49;

	@AnyLogicInternalCodegenAPI
	protected static final int _text13 = 50;

	@AnyLogicInternalCodegenAPI
	protected static final int _text16 = 51;

	@AnyLogicInternalCodegenAPI
	protected static final int _text18 = 52;

	@AnyLogicInternalCodegenAPI
	protected static final int _flowcahrtBlocksNamesGroup = 53;

	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle1 = 54;

	@AnyLogicInternalCodegenAPI
	protected static final int _name = 55;

	@AnyLogicInternalCodegenAPI
	protected static final int _type = 56;

	@AnyLogicInternalCodegenAPI
	protected static final int _polyline = 57;

	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle3 = 58;

	@AnyLogicInternalCodegenAPI
	protected static final int _dateTime = 59;

	@AnyLogicInternalCodegenAPI
	protected static final int _btm = 60;

	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle2 = 61;

	@AnyLogicInternalCodegenAPI
	protected static final int _headerGroup = 62;

	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 63;

	/**
	 * Shape fields. Plain shapes are created in _createPersistentElementsBP0_xjal, and the groups
	 * that collect them are created in _createPersistentElementsAP0_xjal.
	 */
	protected ShapeRectangle rectangle29;
	protected ShapeRectangle rectangle30;
	protected ShapeRectangle rectangle27;
	protected ShapeRectangle rectangle28;
	protected ShapeRectangle rectangle26;
	protected ShapeRectangle rectangle23;
	protected ShapeRectangle rectangle21;
	protected ShapeRectangle rectangle22;
	protected ShapeText text3;
	protected ShapeText text4;
	protected ShapeText text14;
	protected ShapeText text10;
	protected ShapeText text19;
	protected ShapeText text27;
	protected ShapeText text28;
	protected ShapeText text30;
	protected ShapeText text31;
	protected ShapeText text36;
	protected ShapeRectangle rectangle24;
	protected ShapeText text17;
	protected ShapeRectangle rectangle25;
	protected ShapeText text38;
	protected ShapeRectangle rectangle33;
	protected ShapeRectangle rectangle34;
	protected ShapeText text41;
	protected ShapeText text47;
	protected ShapeText text48;
	protected ShapeText text39;
	protected ShapeText text37;
	protected ShapeText text33;
	protected ShapeGroup elementsDescription;
	protected ShapeGroup iconGroupNormal;
	protected ShapeGroup iconGroupDisabled;
	protected ShapeGroup iconGroupActive;
	protected ShapeRectangle svgIconShield;
	protected ShapeOval modelIconBackground;
	protected ShapeOval oval1;
	protected ShapeArc arc;
	protected ShapeGroup modelIconGroup;
	protected ShapeText text1;
	protected ShapeText text2;
	protected ShapeText text5;
	protected ShapeText text6;
	protected ShapeText text15;
	protected ShapeText text7;
	protected ShapeText text8;
	protected ShapeText text9;
	protected ShapeText text11;
	protected ShapeText text12;
	protected ShapeText text13;
	protected ShapeText text16;
	protected ShapeText text18;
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
	 * Single presentation level holding the seven top-level groups added in
	 * _initialize_level_xjal.
	 */
	protected Level level;

	/**
	 * Array handed out by getLevels; it is filled in instantiatePersistentElements_xjal.
	 */
	private Level[] _getLevels_xjal;

	protected ShapeTopLevelPresentationGroup presentation;

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return true;
	}

	protected ShapeModelElementsGroup icon;

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDX_xjal() {
		// X offsets of the three polyline points. Together with the Y offsets below they trace
		// (0,0), (−5,−5), (0,−10), an angle pointing left.
		return new double[] { 0.0, -5.0, 0.0 };
	}


	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDY_xjal() {
		return new double[] { 0.0, -5.0, -10.0 };
	}


	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDZ_xjal() {
		// All Z offsets are zero, so the polyline lies flat.
		return new double[] { 0.0, 0.0, 0.0 };
	}
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// modelIconGroup is left out of the level because it is shown through the icon shape built
		// in doCreate instead.
		level.addAll(new LevelElement[] { 
				elementsDescription, 
				iconGroupNormal, 
				iconGroupDisabled, 
				iconGroupActive, 
				svgIconShield, 
				flowcahrtBlocksNamesGroup, 
				headerGroup });
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
		// Handled cases return false after acting, the model icon returns true, and unknown ids go
		// to the superclass.
		switch (_shape) {
		case _iconGroupNormal: {
			ShapeGroup self = this.iconGroupNormal;
			// inspect flips the flag and opens the panel; the active icon then replaces the normal
			// one.
			inspect();
			iconGroupNormal.setVisible(false);
			iconGroupActive.setVisible(true);
			break;
		}
		case _iconGroupDisabled: {
			ShapeGroup self = this.iconGroupDisabled;
			// A click on the disabled icon toggles inspection but leaves all icon visibility
			// unchanged.
			inspect();
			break;
		}
		case _iconGroupActive: {
			ShapeGroup self = this.iconGroupActive;
			// inspect closes the panel; the normal icon replaces the active one.
			inspect();
			iconGroupNormal.setVisible(true);
			iconGroupActive.setVisible(false);
			break;
		}
		case _modelIconGroup: {
			ShapeGroup self = this.modelIconGroup;
			return true;
		}
		case _roundRectangle2: {
			ShapeRoundedRectangle self = this.roundRectangle2;
			// Back-to-map button: shows the root agent again and turns zoom and pan off, the
			// reverse of navigate.
			getExperimentHost().setPresentable(getRootAgent());
			getExperimentHost().setZoomAndPanningEnabled(false);
			break;
		}
		default: {
			return super.onShapeClick(_shape, index, clickx, clicky);
		}
		}
		return false;
	}

	@AnyLogicInternalCodegenAPI
	private void _name_SetDynamicParams_xjal(ShapeText shape) {
		// Names longer than 15 characters are cut to their first 15 plus "...". For example, a
		// 20-character name shows 15 characters and an ellipsis, while a 15-character name shows
		// unchanged.
		shape.setText(getData().getName().length() <= 15 ? getData().getName() : getData().getName().substring(0, 15) + "...");
	}


	
	@AnyLogicInternalCodegenAPI
	private void _type_SetDynamicParams_xjal(ShapeText shape) {
		shape.setText("(" + ALX.getLocalizedMessage(Messages.SIM_Animation_CUSTOMER_TYPE) + ")");
	}


	@AnyLogicInternalCodegenAPI
	private void _dateTime_SetDynamicParams_xjal(ShapeText shape) {
		// Pads a one-digit hour with a zero. The regex matches a single digit preceded by
		// whitespace and followed by a colon, so " 9:05" becomes " 09:05". In " 12:05" the digit 2
		// is not preceded by whitespace, so it is left alone.
		shape.setText(UserAwareFormatters.format(date()).replaceAll("(?<=\\s)(\\d{1})(?=:)", "0$1"));
	}


	
	@AnyLogicInternalCodegenAPI
	private void _btm_SetDynamicParams_xjal(ShapeText shape) {
		shape.setText(ALX.getLocalizedMessage(Messages.SIM_Animation_Flowchart_BackToMap));
	}


	public Level[] getLevels() {
		return _getLevels_xjal;
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// The description rectangles and texts are all created hidden and are later collected into
		// elementsDescription, which is also hidden.
		rectangle29 = new ShapeRectangle(SHAPE_DRAW_2D, true, -450.0, -310.0, 0.0, 0, ColorConstants.black, _rectangle29_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle29.setVisible(false);
		rectangle30 = new ShapeRectangle(SHAPE_DRAW_2D, true, -450.0, -250.0, 0.0, 0, ColorConstants.black, _rectangle30_Fill_Color, 420.0, 190.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle30.setVisible(false);
		rectangle27 = new ShapeRectangle(SHAPE_DRAW_2D, true, 470.0, -310.0, 0.0, 0, ColorConstants.black, _rectangle27_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle27.setVisible(false);
		rectangle28 = new ShapeRectangle(SHAPE_DRAW_2D, true, 470.0, -250.0, 0.0, 0, ColorConstants.black, _rectangle28_Fill_Color, 420.0, 240.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle28.setVisible(false);
		rectangle26 = new ShapeRectangle(SHAPE_DRAW_2D, true, -450.0, -40.0, 0.0, 0, ColorConstants.black, _rectangle26_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle26.setVisible(false);
		rectangle23 = new ShapeRectangle(SHAPE_DRAW_2D, true, -910.0, -250.0, 0.0, 0, ColorConstants.black, _rectangle23_Fill_Color, 420.0, 330.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle23.setVisible(false);
		rectangle21 = new ShapeRectangle(SHAPE_DRAW_2D, true, -910.0, 160.0, 0.0, 0, ColorConstants.black, _rectangle21_Fill_Color, 420.0, 140.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle21.setVisible(false);
		rectangle22 = new ShapeRectangle(SHAPE_DRAW_2D, true, -910.0, 100.0, 0.0, 0, ColorConstants.black, _rectangle22_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle22.setVisible(false);
		text3 = new ShapeText(SHAPE_DRAW_2D, false, -430.0, -20.0, 0.0, 0, ColorConstants.white, "Location", _text3_Font, ALIGNMENT_LEFT);
		text3.setVisible(false);
		text4 = new ShapeText(SHAPE_DRAW_2D, false, -430.0, -290.0, 0.0, 0, ColorConstants.white, "Data", _text4_Font, ALIGNMENT_LEFT);
		text4.setVisible(false);
		text14 = new ShapeText(SHAPE_DRAW_2D, false, 490.0, -290.0, 0.0, 0, ColorConstants.white, "Technical", _text14_Font, ALIGNMENT_LEFT);
		text14.setVisible(false);
		text10 = new ShapeText(SHAPE_DRAW_2D, false, -890.0, 120.0, 0.0, 0, ColorConstants.white, "Functioning", _text10_Font, ALIGNMENT_LEFT);
		text10.setVisible(false);
		text19 = new ShapeText(SHAPE_DRAW_2D, false, -870.0, -210.0, 0.0, 0, ColorConstants.black, "Called if the order failed to arrive within the expected \r\nlead time. Type code into the Function body field \r\nto add behavior.", _text19_Font, ALIGNMENT_LEFT);
		text19.setVisible(false);
		text27 = new ShapeText(SHAPE_DRAW_2D, false, -870.0, -130.0, 0.0, 0, ColorConstants.black, "Called if a source for the order is not found or the source \r\ncannot fulfill it. Type code into the Function body field \r\nto add behavior.", _text27_Font, ALIGNMENT_LEFT);
		text27.setVisible(false);
		text28 = new ShapeText(SHAPE_DRAW_2D, false, 530.0, -200.0, 0.0, 0, ColorConstants.black, "Called at the model creation. \r\nCustomize agent setup if required.", _text28_Font, ALIGNMENT_LEFT);
		text28.setVisible(false);
		text30 = new ShapeText(SHAPE_DRAW_2D, false, 530.0, -130.0, 0.0, 0, ColorConstants.black, "Description of a customer.\r\nUsed in log-file and in runtime.", _text30_Font, ALIGNMENT_LEFT);
		text30.setVisible(false);
		text31 = new ShapeText(SHAPE_DRAW_2D, false, -860.0, 210.0, 0.0, 0, ColorConstants.black, "Define the current state of the customer:\r\n  - Open\r\n  - Temporarily closed. In this state\r\ncustomer does not place orders \r\n", _text31_Font, ALIGNMENT_LEFT);
		text31.setVisible(false);
		text36 = new ShapeText(SHAPE_DRAW_2D, false, -870.0, -50.0, 0.0, 0, ColorConstants.black, "Applies multiplier to the demand \r\n(defined in the Periods or Events tables). \r\nOverride in case of custom demand.", _text36_Font, ALIGNMENT_LEFT);
		text36.setVisible(false);
		rectangle24 = new ShapeRectangle(SHAPE_DRAW_2D, true, -910.0, -310.0, 0.0, 0, ColorConstants.black, _rectangle24_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle24.setVisible(false);
		text17 = new ShapeText(SHAPE_DRAW_2D, false, -890.0, -290.0, 0.0, 0, ColorConstants.white, "Behavior", _text17_Font, ALIGNMENT_LEFT);
		text17.setVisible(false);
		rectangle25 = new ShapeRectangle(SHAPE_DRAW_2D, true, -450.0, 20.0, 0.0, 0, ColorConstants.black, _rectangle25_Fill_Color, 420.0, 120.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle25.setVisible(false);
		text38 = new ShapeText(SHAPE_DRAW_2D, false, -410.0, 70.0, 0.0, 0, ColorConstants.black, "Contain data on customer location \r\n(latitude, longitude, country, city etc. (if available) \r\nand available paths)", _text38_Font, ALIGNMENT_LEFT);
		text38.setVisible(false);
		rectangle33 = new ShapeRectangle(SHAPE_DRAW_2D, true, 10.0, -310.0, 0.0, 0, ColorConstants.black, _rectangle33_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle33.setVisible(false);
		rectangle34 = new ShapeRectangle(SHAPE_DRAW_2D, true, 10.0, -250.0, 0.0, 0, ColorConstants.black, _rectangle34_Fill_Color, 420.0, 190.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle34.setVisible(false);
		text41 = new ShapeText(SHAPE_DRAW_2D, false, 30.0, -290.0, 0.0, 0, ColorConstants.white, "Statisitcs", _text41_Font, ALIGNMENT_LEFT);
		text41.setVisible(false);
		text47 = new ShapeText(SHAPE_DRAW_2D, false, -410.0, -130.0, 0.0, 0, ColorConstants.black, "Additional data for the customer: \r\n  ordering rules \r\n  processing times", _text47_Font, ALIGNMENT_LEFT);
		text47.setVisible(false);
		text48 = new ShapeText(SHAPE_DRAW_2D, false, 60.0, -190.0, 0.0, 0, ColorConstants.black, "Contains default statistics for customer object, including:\r\n - Order placement (placed orders, their size)\r\n - Order completion (amount of product received in time, \r\ndelayed, dropped)\r\n - Lead time\r\n - Tariffs\r\n", _text48_Font, ALIGNMENT_LEFT);
		text48.setVisible(false);
		text39 = new ShapeText(SHAPE_DRAW_2D, false, -410.0, -200.0, 0.0, 0, ColorConstants.black, "Data from the Customers table.", _text39_Font, ALIGNMENT_LEFT);
		text39.setVisible(false);
		text37 = new ShapeText(SHAPE_DRAW_2D, false, -870.0, 30.0, 0.0, 0, ColorConstants.black, "Called when a shipment arrives at the customer. \r\nPlaces the shipment into incomingShipment block.", _text37_Font, ALIGNMENT_LEFT);
		text37.setVisible(false);
		text33 = new ShapeText(SHAPE_DRAW_2D, false, 530.0, -60.0, 0.0, 0, ColorConstants.black, "Inspection mechanism control", _text33_Font, ALIGNMENT_LEFT);
		text33.setVisible(false);
		// White 60 × 60 rectangle centred on the agent, drawn in both 2D and 3D behind the icon
		// groups.
		svgIconShield = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -30.0, -30.0, 0.0, 0, ColorConstants.white, ColorConstants.white, 60.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		modelIconBackground = new ShapeOval(SHAPE_DRAW_2D, true, -1.0, -1.0, 0.0, 0, ColorConstants.white, _modelIconBackground_Fill_Color, 12.5, 12.5, 10.0, 1.0, LINE_STYLE_SOLID);
		oval1 = new ShapeOval(SHAPE_DRAW_2D, true, -1.0, -5.0, 0.0, 0, null, ColorConstants.white, 3.0, 3.0, 10.0, 0.0, LINE_STYLE_SOLID);
		arc = new ShapeArc(SHAPE_DRAW_2D, true, -1.0, 4.0, 0.0, 0, null, ColorConstants.white, 5.0, 5.0, 10.0, 0.0, Math.PI, Math.PI, 0.0, LINE_STYLE_SOLID);
		// Step labels for the flowchart view, later grouped in flowcahrtBlocksNamesGroup. The
		// first five belong to the order chain and the rest to the shipment chain.
		text1 = new ShapeText(SHAPE_DRAW_2D, true, -300.0, -119.0, 0.0, 0, _text1_Color, "Generating demand", _text1_Font, ALIGNMENT_CENTER);
		text2 = new ShapeText(SHAPE_DRAW_2D, true, -140.0, -138.0, 0.0, 0, _text2_Color, "Selecting\r\nproduct sources", _text2_Font, ALIGNMENT_CENTER);
		text5 = new ShapeText(SHAPE_DRAW_2D, true, -10.0, -125.0, 0.0, 0, _text5_Color, "Applying\r\nsale batches", _text5_Font, ALIGNMENT_CENTER);
		text6 = new ShapeText(SHAPE_DRAW_2D, true, 110.0, -126.0, 0.0, 0, _text6_Color, "Creating orders", _text6_Font, ALIGNMENT_CENTER);
		text15 = new ShapeText(SHAPE_DRAW_2D, true, 235.0, -119.0, 0.0, 0, _text15_Color, "Placing orders", _text15_Font, ALIGNMENT_CENTER);
		text7 = new ShapeText(SHAPE_DRAW_2D, true, -355.0, 21.0, 0.0, 0, _text7_Color, "Receiving shipments ", _text7_Font, ALIGNMENT_CENTER);
		text8 = new ShapeText(SHAPE_DRAW_2D, true, -233.0, -10.0, 0.0, 0, _text8_Color, "Checking\r\noperating hours\r\nfor receiving shipments ", _text8_Font, ALIGNMENT_CENTER);
		text9 = new ShapeText(SHAPE_DRAW_2D, true, -120.0, 2.0, 0.0, 0, _text9_Color, "Inbound\r\nshipments processing", _text9_Font, ALIGNMENT_CENTER);
		text11 = new ShapeText(SHAPE_DRAW_2D, true, 0.0, 2.0, 0.0, 0, _text11_Color, "Processing\r\nshipments at the gates", _text11_Font, ALIGNMENT_CENTER);
		text12 = new ShapeText(SHAPE_DRAW_2D, true, 130.0, 14.0, 0.0, 0, _text12_Color, "Unloading orders", _text12_Font, ALIGNMENT_CENTER);
		text13 = new ShapeText(SHAPE_DRAW_2D, true, 330.0, 5.0, 0.0, 0, _text13_Color, "Shipments\r\ncompleted", _text13_Font, ALIGNMENT_CENTER);
		text16 = new ShapeText(SHAPE_DRAW_2D, true, 335.0, 89.0, 0.0, 0, _text16_Color, "Moving to\r\nthe next destination", _text16_Font, ALIGNMENT_CENTER);
		text18 = new ShapeText(SHAPE_DRAW_2D, true, 240.0, -8.0, 0.0, 0, _text18_Color, "Checking\r\nif the current\r\ndestination is final", _text18_Font, ALIGNMENT_CENTER);
		roundRectangle1 = new ShapeRoundedRectangle(false, -420.0, -35.0, 0.0, _roundRectangle1_Line_Color, _roundRectangle1_Fill_Color, 840.0, 60.0, 6.0, 1.0, LINE_STYLE_SOLID);
		// Text is empty at creation. Every refresh calls _name_SetDynamicParams_xjal before the
		// superclass update, so the displayed name tracks getData.
		name = new ShapeText(SHAPE_DRAW_2D, false, -257.0, -18.0, 0.0, 0, _name_Color, "", _name_Font, ALIGNMENT_LEFT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869729380140238L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				Customer.this._name_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

		};
		
		type = new ShapeText(SHAPE_DRAW_2D, false, 194.0, -18.0, 0.0, 0, _type_Color, "", _type_Font, ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869729380208794L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				Customer.this._type_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

		};
		
		// Polyline made of three points taken from the helper arrays above, drawn to the left of
		// the back-to-map text in the header.
		polyline = new ShapePolyLine(SHAPE_DRAW_2D3D, false, -396.0, 0.0, 0.0, _polyline_Line_Color, null, 3, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), false, 10.0, 3.0, LINE_STYLE_SOLID);
		roundRectangle3 = new ShapeRoundedRectangle(true, 205.0, -23.0, 0.0, null, _roundRectangle3_Fill_Color, 203.0, 35.0, 4.0, 1.0, LINE_STYLE_SOLID);
		dateTime = new ShapeText(SHAPE_DRAW_2D, false, 306.0, -17.0, 0.0, 0, ColorConstants.white, "", _dateTime_Font, ALIGNMENT_CENTER) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869725349232797L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				Customer.this._dateTime_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

		};
		
		btm = new ShapeText(SHAPE_DRAW_2D, false, -383.0, -18.0, 0.0, 0, _btm_Color, "", _btm_Font, ALIGNMENT_LEFT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869729395676618L;

			@Override
			@AnyLogicInternalCodegenAPI
			public void updateDynamicProperties() {
				Customer.this._btm_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

		};
		
		// The onClick override routes clicks on this rectangle to onShapeClick under
		// _roundRectangle2, which handles back-to-map.
		roundRectangle2 = new ShapeRoundedRectangle(true, -412.0, -27.0, 0.0, null, _roundRectangle2_Fill_Color, 147.0, 44.0, 6.0, 1.0, LINE_STYLE_SOLID) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869725349479837L;

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Customer.this.onShapeClick(_roundRectangle2, 0, clickx, clicky);
			}

		};
		
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// Groups reference shapes made in _createPersistentElementsBP0_xjal, so that method must
		// run first; the constructor calls it and doCreate calls this one.
		elementsDescription = new ShapeGroup(this, SHAPE_DRAW_2D, false, 960.0, 1140.0, 0, 0, new Object[] { rectangle29, rectangle30, rectangle27, rectangle28, rectangle26, rectangle23, rectangle21, rectangle22, text3, text4, text14, text10, text19, text27, text28, text30, text31, text36, rectangle24, text17, rectangle25, text38, rectangle33, rectangle34, text41, text47, text48, text39, text37, text33 });
		elementsDescription.setVisible(false);
		// The three icon groups start empty and are filled by createIcons at startup. Clicks on
		// each are routed to onShapeClick with that group's id.
		iconGroupNormal = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0, 0, new Object[] {  }) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869438391915917L;

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Customer.this.onShapeClick(_iconGroupNormal, 0, clickx, clicky);
			}

		};
		
		iconGroupDisabled = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0, 0, new Object[] {  }) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869782278504905L;

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Customer.this.onShapeClick(_iconGroupDisabled, 0, clickx, clicky);
			}

		};
		
		iconGroupActive = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0, 0, new Object[] {  }) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869729392738506L;

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Customer.this.onShapeClick(_iconGroupActive, 0, clickx, clicky);
			}

		};
		
		// Model icon: the coloured background oval plus a white oval and arc.
		modelIconGroup = new ShapeGroup(this, SHAPE_DRAW_2D, true, 1.0, 1.0, 0, 0, new Object[] { modelIconBackground, oval1, arc }) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8610869730734653598L;

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return Customer.this.onShapeClick(_modelIconGroup, 0, clickx, clicky);
			}

		};
		
		flowcahrtBlocksNamesGroup = new ShapeGroup(this, SHAPE_DRAW_2D, false, 480.0, 326.0, 0, 0, new Object[] { text1, text2, text5, text6, text15, text7, text8, text9, text11, text12, text13, text16, text18 });
		// Header bar for the flowchart view: the name, type, clock and back-to-map control.
		headerGroup = new ShapeGroup(this, SHAPE_DRAW_2D3D, false, 470.0, 110.0, 0, 0, new Object[] { roundRectangle1, name, type, polyline, roundRectangle3, dateTime, btm, roundRectangle2 });
	}
	

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	private void instantiatePersistentElements_xjal() {
		// Creates the level and its array before any shapes exist; the base shapes are built right
		// after.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal = new Level[] { level };
		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -8610869455923910029L;

	public Customer(Engine engine, Agent owner, AgentList<? extends Customer> ownerPopulation) {
		// The superclass is set up first, then every block and the base shapes are instantiated.
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		// Re-links references whenever the owner changes; setupReferences_xjal currently has no
		// body.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		// Order used: the two data agents, then the blocks in declaration order, then the
		// persistent shapes and references. doCreate and doStart later rely on these fields being
		// non-null.
		statistics = instantiate_statistics_xjal();
		auxData = instantiate_auxData_xjal(); 
		incomingShipment = instantiate_incomingShipment_xjal();
		isFinalDestination = instantiate_isFinalDestination_xjal();
		disposeShipment = instantiate_disposeShipment_xjal();
		adjustQuantity = instantiate_adjustQuantity_xjal();
		sourcing = instantiate_sourcing_xjal();
		demand = instantiate_demand_xjal();
		sendShipmentToNextDestination = instantiate_sendShipmentToNextDestination_xjal();
		unloadShipment = instantiate_unloadShipment_xjal();
		processingAtGates = instantiate_processingAtGates_xjal();
		incomingShipmentProcessing = instantiate_incomingShipmentProcessing_xjal();
		processOutgoingOrder = instantiate_processOutgoingOrder_xjal();
		placeOrder = instantiate_placeOrder_xjal();
		incomingShipmentWindow = instantiate_incomingShipmentWindow_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}


	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
	}

	/**
	 * The no-argument constructor builds no blocks or shapes.
	 */
	public Customer() {
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal() {
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_Customer_xjal();
		// Fetches the shared "UsdCollections" map from the root agent, creating an empty
		// LinkedHashMap on first use.
		Map<String, Set<?>> usdMapping = getRootAgent().ext(ExtRootModelAgent.class).getCustomObject("UsdCollections", () -> new LinkedHashMap<String, Set<?>>());
		// Groups, level initialization and the presentation must come before the icon, because the
		// icon group wraps modelIconGroup.
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0, new Object[] { level });
		instantiatePopulations_xjal();
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptorUtils[]) getElementProperty("zalmeno.Customer.icon", "modelElementDescriptors"), new Object[] { modelIconGroup });
		icon.setIconOffsets(0.0, 0.0);
		double _x_xjal = 500.0;
		double _y_xjal = 500.0;
		double _z_xjal = 0.0;
		// Sets up a 500 × 500 space with user-defined network and layout and with steps disabled.
		setupSpace(_x_xjal, _y_xjal, _z_xjal);
		disableSteps();
		setNetworkUserDefined();
		setLayoutType(LAYOUT_USER_DEFINED);
		// Each block goes through setupParameters, then doBeforeCreate, then createAsEmbedded, so
		// its parameters are in place before creation.
		setupParameters_statistics_xjal(statistics, null);
		doBeforeCreate_statistics_xjal(statistics, null);
		statistics.createAsEmbedded();
		
		setupParameters_auxData_xjal(auxData, null);
		doBeforeCreate_auxData_xjal(auxData, null);
		auxData.createAsEmbedded();
		setupParameters_incomingShipment_xjal(incomingShipment, null);
		doBeforeCreate_incomingShipment_xjal(incomingShipment, null);
		incomingShipment.createAsEmbedded();
		setupParameters_isFinalDestination_xjal(isFinalDestination, null);
		doBeforeCreate_isFinalDestination_xjal(isFinalDestination, null);
		isFinalDestination.createAsEmbedded();
		setupParameters_disposeShipment_xjal(disposeShipment, null);
		doBeforeCreate_disposeShipment_xjal(disposeShipment, null);
		disposeShipment.createAsEmbedded();
		setupParameters_adjustQuantity_xjal(adjustQuantity, null);
		doBeforeCreate_adjustQuantity_xjal(adjustQuantity, null);
		adjustQuantity.createAsEmbedded();
		setupParameters_sourcing_xjal(sourcing, null);
		doBeforeCreate_sourcing_xjal(sourcing, null);
		sourcing.createAsEmbedded();
		setupParameters_demand_xjal(demand, null);
		doBeforeCreate_demand_xjal(demand, null);
		demand.createAsEmbedded();
		setupParameters_sendShipmentToNextDestination_xjal(sendShipmentToNextDestination, null);
		doBeforeCreate_sendShipmentToNextDestination_xjal(sendShipmentToNextDestination, null);
		sendShipmentToNextDestination.createAsEmbedded();
		setupParameters_unloadShipment_xjal(unloadShipment, null);
		doBeforeCreate_unloadShipment_xjal(unloadShipment, null);
		unloadShipment.createAsEmbedded();
		setupParameters_processingAtGates_xjal(processingAtGates, null);
		doBeforeCreate_processingAtGates_xjal(processingAtGates, null);
		processingAtGates.createAsEmbedded();
		setupParameters_incomingShipmentProcessing_xjal(incomingShipmentProcessing, null);
		doBeforeCreate_incomingShipmentProcessing_xjal(incomingShipmentProcessing, null);
		incomingShipmentProcessing.createAsEmbedded();
		setupParameters_processOutgoingOrder_xjal(processOutgoingOrder, null);
		doBeforeCreate_processOutgoingOrder_xjal(processOutgoingOrder, null);
		processOutgoingOrder.createAsEmbedded();
		setupParameters_placeOrder_xjal(placeOrder, null);
		doBeforeCreate_placeOrder_xjal(placeOrder, null);
		placeOrder.createAsEmbedded();
		setupParameters_incomingShipmentWindow_xjal(incomingShipmentWindow, null);
		doBeforeCreate_incomingShipmentWindow_xjal(incomingShipmentWindow, null);
		incomingShipmentWindow.createAsEmbedded();
		// Ports are wired only after every block exists. Orders run demand → sourcing →
		// adjustQuantity → processOutgoingOrder → placeOrder. Shipments run incomingShipment →
		// time window → processing delay → gates → unloadShipment → isFinalDestination, then
		// either disposeShipment or sendShipmentToNextDestination.
		isFinalDestination.outT.connect(disposeShipment.in);
		sendShipmentToNextDestination.out_order.connect(isFinalDestination.outF);
		processOutgoingOrder.in.connect(adjustQuantity.out);
		sourcing.out.connect(adjustQuantity.in);
		placeOrder.out_order.connect(processOutgoingOrder.out);
		unloadShipment.out.connect(isFinalDestination.in);
		processingAtGates.in.connect(incomingShipmentProcessing.out);
		unloadShipment.in.connect(processingAtGates.out);
		sourcing.in.connect(demand.out_order);
		incomingShipmentProcessing.in.connect(incomingShipmentWindow.o);
		incomingShipmentWindow.in_port.connect(incomingShipment.out_order);
		setupInitialConditions_xjal(Customer.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
		// Starts the embedded agents in the same order they were created.
		statistics.startAsEmbedded();
		auxData.startAsEmbedded();
		incomingShipment.startAsEmbedded();
		isFinalDestination.startAsEmbedded();
		disposeShipment.startAsEmbedded();
		adjustQuantity.startAsEmbedded();
		sourcing.startAsEmbedded();
		demand.startAsEmbedded();
		sendShipmentToNextDestination.startAsEmbedded();
		unloadShipment.startAsEmbedded();
		processingAtGates.startAsEmbedded();
		incomingShipmentProcessing.startAsEmbedded();
		processOutgoingOrder.startAsEmbedded();
		placeOrder.startAsEmbedded();
		incomingShipmentWindow.startAsEmbedded();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		// Icons are drawn here because this is the first point where both customerData and the
		// empty icon groups are available.
		createIcons();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Customer_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Customer_xjal() {
	}

	@Override
	public List<Object> getEmbeddedObjects() {
		// Extends the superclass list, or a new LinkedList if that list is null, with the fifteen
		// embedded objects in creation order.
		List<Object> list = super.getEmbeddedObjects();
		if (list == null) {
			list = new LinkedList<Object>();
		}
		
		list.add(statistics);
		list.add(auxData);
		list.add(incomingShipment);
		list.add(isFinalDestination);
		list.add(disposeShipment);
		list.add(adjustQuantity);
		list.add(sourcing);
		list.add(demand);
		list.add(sendShipmentToNextDestination);
		list.add(unloadShipment);
		list.add(processingAtGates);
		list.add(incomingShipmentProcessing);
		list.add(processOutgoingOrder);
		list.add(placeOrder);
		list.add(incomingShipmentWindow);
		return list;
	}

	@Override
	public AgentList<? extends Customer> getPopulation() {
		return super.getPopulation();
	}

	@Override
	public List<? extends Customer> agentsInRange(double distance) {
		return super.agentsInRange(distance);
	}

	@AnyLogicInternalCodegenAPI
	public boolean isLoggingToDB(LoggingType loggingType) {
		return false;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// Destroys every embedded object, drops the location and data references, and only then
		// runs the superclass teardown.
		statistics.onDestroy();
		auxData.onDestroy();
		incomingShipment.onDestroy();
		isFinalDestination.onDestroy();
		disposeShipment.onDestroy();
		adjustQuantity.onDestroy();
		sourcing.onDestroy();
		demand.onDestroy();
		sendShipmentToNextDestination.onDestroy();
		unloadShipment.onDestroy();
		processingAtGates.onDestroy();
		incomingShipmentProcessing.onDestroy();
		processOutgoingOrder.onDestroy();
		placeOrder.onDestroy();
		incomingShipmentWindow.onDestroy();
		location = null;
		customerData = null;
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		super.doFinish();
		// The superclass finishes first, then each embedded object in creation order.
		statistics.doFinish();
		auxData.doFinish();
		incomingShipment.doFinish();
		isFinalDestination.doFinish();
		disposeShipment.doFinish();
		adjustQuantity.doFinish();
		sourcing.doFinish();
		demand.doFinish();
		sendShipmentToNextDestination.doFinish();
		unloadShipment.doFinish();
		processingAtGates.doFinish();
		incomingShipmentProcessing.doFinish();
		processOutgoingOrder.doFinish();
		placeOrder.doFinish();
		incomingShipmentWindow.doFinish();
	}
}
