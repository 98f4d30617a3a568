/*
 * Models a supplier site in an AnyLogic supply-chain simulation as an agent that runs an internal
 * flowchart of embedded blocks. Orders accepted by processOrder enter incomingOrder, wait for the
 * order-processing time window, are delayed in processIncomingOrder and grouped into shipments by
 * shipmentGenerator. The shipments then pass the loading time window, the loading gates and an
 * outgoing delay, and leave through depart, which records statistics. The shared state field
 * controls order intake and availability answers, and setState also books opening or closure costs
 * and CO2 and picks which map icon group is visible. Setup runs in a fixed order: the constructor
 * instantiates blocks and leaf shapes, doCreate configures, creates and wires the blocks, doStart
 * starts them, and onStartup draws icons from supplierData, so setData must come before startup.
 */
package zalmeno;

import alx_lib_new.AuxData;
import alx_lib_new.DCData;
import alx_lib_new.DefaultSupplierStatistics;
import alx_lib_new.Fleet;
import alx_lib_new.FlowchartObjectType;
import alx_lib_new.Order;
import alx_lib_new.OrderEnter;
import alx_lib_new.ProcessingAtGates;
import alx_lib_new.Shipment;
import alx_lib_new.ShipmentExit;
import alx_lib_new.ShipmentGenerator;
import alx_lib_new.TimeWindowProcessing;
import alx_lib_new.Utils;
import alx_lib_new.Vehicles;
import alx_lib_new.XDelay;

import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.facility.SupplierData;
import com.alx.data.basic.product.Product;
import com.alx.data.basic.transportation.VehicleType;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.resource.Messages;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.ISupplier;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.processing.Type;
import com.alx.data.simulation.sourcing.SourceAvailability;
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
import com.anylogic.engine.presentation.ShapeCurve;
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

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements ISupplier on an AnyLogic Agent. The interface methods delegate to the embedded
 * vehicles, dCData, auxData and statistics blocks, while the flowchart blocks carry orders and
 * shipments from intake to departure.
 */
public class Supplier extends Agent implements ISupplier {

    /**
     * Location set by setLocation and returned by getLocation; no other method in this class reads
     * it.
     */
    public ILocationSim location;
    /**
     * Supplier table data. createIcons, toString and the header name text all dereference it, so
     * it must be set through setData before onStartup or any of those run, or a
     * NullPointerException follows.
     */
    public SupplierData supplierData;
    /**
     * Null until setState is first called. checkAvailability and processOrder test for equality
     * with Open, so a null state acts like a closed site: availability is NotFunctioning and
     * incoming orders are dropped.
     */
    public SiteState state;
    /**
     * True while this supplier's inspect panel is shown. inspect() and the close callback it
     * registers flip it, and setState combines it with state to choose between the active and
     * normal icon.
     */
    private boolean inspecting;
/**
 * Descriptor map built once per class from Supplier.class and shared by every instance through
 * getElementDesciptors.
 */
@AnyLogicInternalCodegenAPI  private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Supplier.class);

/**
 * Zero, because this agent declares no statecharts.
 */
@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;

// Embedded agents and populations
public OrderEnter<Order> incomingOrder;
/**
 * Collects received-order, departed-shipment, cost and CO2 figures; setState books opening and
 * closure amounts here and switches its collectOtherCO2 flag.
 */
public DefaultSupplierStatistics statistics;
/**
 * Fleet registry: it hands Fleet objects to shipmentGenerator through getFleet, records departed
 * quantities and is told when shipments come back.
 */
public Vehicles vehicles;
/**
 * Source of the processing times used by both delay blocks, looked up by processing Type.
 */
public AuxData auxData;
/**
 * Supplies the path selection mode per destination, read at departure, and the sale batches
 * returned by getBatches.
 */
public DCData dCData;
/**
 * Last flowchart block; its action callback runs _depart_action_xjal for each shipment that
 * leaves.
 */
public ShipmentExit<Shipment> depart;
/**
 * Loading-gate stage between loadingWindow and outgoingShipmentProcessing; all of its parameters
 * keep their defaults.
 */
public ProcessingAtGates<Shipment> processingAtLoadingGates;
/**
 * Delay each order spends after the order time window. Its enter and exit hooks write the orders
 * table row and the incoming-order statistics.
 */
public XDelay<Order> processIncomingOrder;
/**
 * Delay each loaded shipment spends before it reaches depart.
 */
public XDelay<Shipment> outgoingShipmentProcessing;
/**
 * Groups processed orders into shipments and asks this agent for inventory and fleets through
 * overridden callbacks.
 */
public ShipmentGenerator<Shipment> shipmentGenerator;
/**
 * Holds orders until the order-processing time window lets them through.
 */
public TimeWindowProcessing incomingOrderWindow;
/**
 * Holds shipments until the loading-and-dispatching time window lets them through.
 */
public TimeWindowProcessing loadingWindow;

/**
 * Returns the shared static map itself, so whatever a caller does to it is seen by all Supplier
 * instances.
 */
@AnyLogicInternalCodegenAPI
public  Map<String, IElementDescriptor> getElementDesciptors() {
    return elementDesciptors_xjal;
}




/**
 * Maps an embedded block back to its field name by reference identity, checking the twelve block
 * fields in declaration order. Any other agent falls through to the superclass.
 */
@Override
public String getNameOf(Agent ao) {
    if (ao == this.incomingOrder) {
        return "incomingOrder";
    }
    if (ao == this.statistics) {
        return "statistics";
    }
    if (ao == this.vehicles) {
        return "vehicles";
    }
    if (ao == this.auxData) {
        return "auxData";
    }
    if (ao == this.dCData) {
        return "dCData";
    }
    if (ao == this.depart) {
        return "depart";
    }
    if (ao == this.processingAtLoadingGates) {
        return "processingAtLoadingGates";
    }
    if (ao == this.processIncomingOrder) {
        return "processIncomingOrder";
    }
    if (ao == this.outgoingShipmentProcessing) {
        return "outgoingShipmentProcessing";
    }
    if (ao == this.shipmentGenerator) {
        return "shipmentGenerator";
    }
    if (ao == this.incomingOrderWindow) {
        return "incomingOrderWindow";
    }
    if (ao == this.loadingWindow) {
        return "loadingWindow";
    }
    return super.getNameOf(ao);
}

/**
 * This override and the next two only delegate to Agent, keeping the default names and animation
 * settings for agents and populations.
 */
@Override
public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
    return super.getAnimationSettingsOf(ao);
}

@Override
public String getNameOf(AgentList<?> agentList) {
    return super.getNameOf(agentList);
}

@Override
public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> agentList) {
    return super.getAnimationSettingsOf(agentList);
}


/**
 * Creates the order entry block as an anonymous subclass whose isLoggingToDB returns false for
 * every logging type, so this block writes nothing to the model database. statistics, vehicles,
 * auxData and dCData are built the same way below.
 */
@SuppressWarnings("serial")
protected OrderEnter<Order> instantiate_incomingOrder_xjal() {
     OrderEnter<Order>  _result_xjal;
    _result_xjal = new OrderEnter<Order>(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888120101539632L; 
        
        @Override
        @AnyLogicInternalCodegenAPI
        public boolean isLoggingToDB(LoggingType loggingType) {
            return false;
        }
    };
    return _result_xjal;
}

/**
 * Sets no parameters, so incomingOrder is created with the values it already has. The other empty
 * setupParameters and doBeforeCreate hooks below serve the same role for their blocks.
 */
private void setupParameters_incomingOrder_xjal(OrderEnter<Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_incomingOrder_xjal(OrderEnter<Order> self, TableInput _t) {
}

@SuppressWarnings("serial")
protected DefaultSupplierStatistics instantiate_statistics_xjal() {
     DefaultSupplierStatistics  _result_xjal;
    _result_xjal = new DefaultSupplierStatistics(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888098675923509L; 
        
        @Override
        @AnyLogicInternalCodegenAPI
        public boolean isLoggingToDB(LoggingType loggingType) {
            return false;
        }
    };
    return _result_xjal;
}

private void setupParameters_statistics_xjal(DefaultSupplierStatistics self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_statistics_xjal(DefaultSupplierStatistics self, TableInput _t) {
}

@SuppressWarnings("serial")
protected Vehicles instantiate_vehicles_xjal() {
     Vehicles  _result_xjal;
    _result_xjal = new Vehicles(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888098676726580L; 
        
        @Override
        @AnyLogicInternalCodegenAPI
        public boolean isLoggingToDB(LoggingType loggingType) {
            return false;
        }
    };
    return _result_xjal;
}

private void setupParameters_vehicles_xjal(Vehicles self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_vehicles_xjal(Vehicles self, TableInput _t) {
}

@SuppressWarnings("serial")
protected AuxData instantiate_auxData_xjal() {
     AuxData  _result_xjal;
    _result_xjal = new AuxData(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888098681248373L; 
        
        @Override
        @AnyLogicInternalCodegenAPI
        public boolean isLoggingToDB(LoggingType loggingType) {
            return false;
        }
    };
    return _result_xjal;
}

private void setupParameters_auxData_xjal(AuxData self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_auxData_xjal(AuxData self, TableInput _t) {
}

@SuppressWarnings("serial")
protected DCData instantiate_dCData_xjal() {
     DCData  _result_xjal;
    _result_xjal = new DCData(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888098408335904L; 
        
        @Override
        @AnyLogicInternalCodegenAPI
        public boolean isLoggingToDB(LoggingType loggingType) {
            return false;
        }
    };
    return _result_xjal;
}

private void setupParameters_dCData_xjal(DCData self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_dCData_xjal(DCData self, TableInput _t) {
}

/**
 * Unlike the data blocks, depart keeps database logging unchanged. It overrides action to forward
 * each departing shipment to _depart_action_xjal, with the block itself passed as self.
 */
@SuppressWarnings("serial")
protected ShipmentExit<Shipment> instantiate_depart_xjal() {
     ShipmentExit<Shipment>  _result_xjal;
    _result_xjal = new ShipmentExit<Shipment>(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888119013853729L; 
        
        public void action(Shipment shipment) {
            Supplier.this._depart_action_xjal(this, shipment);
        }
    };
    return _result_xjal;
}

private void setupParameters_depart_xjal(ShipmentExit<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_depart_xjal(ShipmentExit<Shipment> self, TableInput _t) {
}

/**
 * Built with no anonymous subclass, so this block gets no callbacks into Supplier and no logging
 * override.
 */
@SuppressWarnings("serial")
protected ProcessingAtGates<Shipment> instantiate_processingAtLoadingGates_xjal() {
     ProcessingAtGates<Shipment>  _result_xjal;
    _result_xjal = new ProcessingAtGates(getEngine(), this, null);
    return _result_xjal;
}

/**
 * Copies each parameter's default from the block itself. doCreate calls this before
 * createAsEmbedded, so the values are already set when the block is created.
 */
private void setupParameters_processingAtLoadingGates_xjal(ProcessingAtGates<Shipment> self, TableInput _t) {
    self.isLoading=self._isLoading_DefaultValue_xjal();
    self.useExternalGates=self._useExternalGates_DefaultValue_xjal();
    self.externalGates=self._externalGates_DefaultValue_xjal();
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_processingAtLoadingGates_xjal(ProcessingAtGates<Shipment> self, TableInput _t) {
}

/**
 * Overrides delayTime, onEnter and onExit to route back into this agent. It reports delay units as
 * DAY, so a value of 0.5 from auxData means half a day of model time.
 */
@SuppressWarnings("serial")
protected XDelay<Order> instantiate_processIncomingOrder_xjal() {
     XDelay<Order>  _result_xjal;
    _result_xjal = new XDelay<Order>(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888029894597237L; 
        
        @Override
        public double delayTime(Order agent) {
            return Supplier.this._processIncomingOrder_delayTime_xjal(this, agent);
        }
        
        @Override
        @AnyLogicInternalCodegenAPI
        public TimeUnits getUnitsForCodeOf_delayTime() {
            return DAY;
        }
        
        @Override
        public void onEnter(Order agent, double time) {
            Supplier.this._processIncomingOrder_onEnter_xjal(this, agent, time);
        }
        
        @Override
        public void onExit(Order agent) {
            Supplier.this._processIncomingOrder_onExit_xjal(this, agent);
        }
    };
    return _result_xjal;
}

/**
 * Besides defaults, this sets objectType to Order and orderStatusOnEnter to ProcessingAtSource,
 * while the shipment and production-order statuses keep their defaults.
 */
private void setupParameters_processIncomingOrder_xjal(XDelay<Order> self, TableInput _t) {
    self.type=self._type_DefaultValue_xjal();
    self.capacity=self._capacity_DefaultValue_xjal();
    self.maximumCapacity=self._maximumCapacity_DefaultValue_xjal();
    self.entityLocation=self._entityLocation_DefaultValue_xjal();
    self.objectType=FlowchartObjectType.Order;
    self.orderStatusOnEnter=OrderStatus.ProcessingAtSource;
    self.shipmentStatusOnEnter=self._shipmentStatusOnEnter_DefaultValue_xjal();
    self.productionOrderStatusOnEnter=self._productionOrderStatusOnEnter_DefaultValue_xjal();
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_processIncomingOrder_xjal(XDelay<Order> self, TableInput _t) {
}

/**
 * Same pattern as processIncomingOrder but with only delayTime overridden, so there are no enter
 * or exit hooks. Delays are again counted in days.
 */
@SuppressWarnings("serial")
protected XDelay<Shipment> instantiate_outgoingShipmentProcessing_xjal() {
     XDelay<Shipment>  _result_xjal;
    _result_xjal = new XDelay<Shipment>(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888029894642469L; 
        
        @Override
        public double delayTime(Shipment agent) {
            return Supplier.this._outgoingShipmentProcessing_delayTime_xjal(this, agent);
        }
        
        @Override
        @AnyLogicInternalCodegenAPI
        public TimeUnits getUnitsForCodeOf_delayTime() {
            return DAY;
        }
    };
    return _result_xjal;
}

/**
 * Configures the block for shipments, with shipmentStatusOnEnter set to PROCESSING_AT_SOURCE,
 * mirroring the order settings of processIncomingOrder.
 */
private void setupParameters_outgoingShipmentProcessing_xjal(XDelay<Shipment> self, TableInput _t) {
    self.type=self._type_DefaultValue_xjal();
    self.capacity=self._capacity_DefaultValue_xjal();
    self.maximumCapacity=self._maximumCapacity_DefaultValue_xjal();
    self.entityLocation=self._entityLocation_DefaultValue_xjal();
    self.objectType=FlowchartObjectType.Shipment;
    self.orderStatusOnEnter=self._orderStatusOnEnter_DefaultValue_xjal();
    self.shipmentStatusOnEnter=ShipmentStatus.PROCESSING_AT_SOURCE;
    self.productionOrderStatusOnEnter=self._productionOrderStatusOnEnter_DefaultValue_xjal();
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_outgoingShipmentProcessing_xjal(XDelay<Shipment> self, TableInput _t) {
}

/**
 * Overrides the two lookups the generator needs, getAvailableInventory and getFleet, and routes
 * both to this agent's handler methods.
 */
@SuppressWarnings("serial")
protected ShipmentGenerator<Shipment> instantiate_shipmentGenerator_xjal() {
     ShipmentGenerator<Shipment>  _result_xjal;
    _result_xjal = new ShipmentGenerator<Shipment>(getEngine(), this, null){
         @AnyLogicInternalCodegenAPI  private static final long serialVersionUID = 47888115521310561L; 
        
        public double getAvailableInventory(Product product) {
            return Supplier.this._shipmentGenerator_getAvailableInventory_xjal(this, product);
        }
        
        public Fleet getFleet(VehicleType vehicle) {
            return Supplier.this._shipmentGenerator_getFleet_xjal(this, vehicle);
        }
    };
    return _result_xjal;
}

private void setupParameters_shipmentGenerator_xjal(ShipmentGenerator<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_shipmentGenerator_xjal(ShipmentGenerator<Shipment> self, TableInput _t) {
}

/**
 * Both time windows are plain TimeWindowProcessing instances, told apart only by the
 * timeWindowType set in their setupParameters.
 */
@SuppressWarnings("serial")
protected TimeWindowProcessing instantiate_incomingOrderWindow_xjal() {
     TimeWindowProcessing  _result_xjal;
    _result_xjal = new TimeWindowProcessing(getEngine(), this, null);
    return _result_xjal;
}

/**
 * Order intake window: uses the PROCESSING_ORDERS schedule.
 */
private void setupParameters_incomingOrderWindow_xjal(TimeWindowProcessing self, TableInput _t) {
    self.timeWindowType=TimeWindowType.PROCESSING_ORDERS;
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_incomingOrderWindow_xjal(TimeWindowProcessing self, TableInput _t) {
}

@SuppressWarnings("serial")
protected TimeWindowProcessing instantiate_loadingWindow_xjal() {
     TimeWindowProcessing  _result_xjal;
    _result_xjal = new TimeWindowProcessing(getEngine(), this, null);
    return _result_xjal;
}

/**
 * Dispatch window: uses the LOADING_AND_DISPATCHING schedule.
 */
private void setupParameters_loadingWindow_xjal(TimeWindowProcessing self, TableInput _t) {
    self.timeWindowType=TimeWindowType.LOADING_AND_DISPATCHING;
}

@AnyLogicInternalCodegenAPI  private void doBeforeCreate_loadingWindow_xjal(TimeWindowProcessing self, TableInput _t) {
}

/**
 * Runs for each shipment leaving the flowchart. Orders are first marked Unloaded. Vehicle
 * quantities and departed-shipment statistics are then computed, and finally each order moves to
 * InDelivery and gets a SENT row. Each order is cast to Order, so every order in a shipment must
 * be of that class.
 */
private void _depart_action_xjal(ShipmentExit<Shipment> self, Shipment shipment) {
      // Update status, statistics, and overall data for orders/demand
     for (IOrder order : shipment.getOrders()) {
         ALX.statistics().orderStatusUpdate(order, OrderStatus.Unloaded);
     }
     // Vehicle quantities are computed along the path the shipment currently follows.
     vehicles.calculateDepartedShipmentQuantitiesStatistics(shipment, shipment.getCurrentPath());
     // The path selection mode passed to the statistics is looked up in dCData by the shipment's
     // next destination.
     statistics.calculateDepartedShipmentStatistics(shipment, dCData.getPathSelectionMode(shipment.getNextDestination()));
     for (IOrder order : shipment.getOrders()) {
         ALX.statistics().orderStatusUpdate(order, OrderStatus.InDelivery);
         // The row is built from the order, its shipment and this supplier under the SENT
         // operation, matching the RECEIVED row written when the order entered processing.
         ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow((Order) order, shipment, Utils.OrderOperations.SENT, this));
     }
 }

/**
 * Delay for an incoming order: auxData's time for the InOrderProc type, read in days because the
 * block's unit is DAY.
 */
private double _processIncomingOrder_delayTime_xjal(XDelay<Order> self, Order agent) {
    double _value;
    _value = (auxData.getProcessingDataTime(Type.InOrderProc, agent));
    return _value;
}

/**
 * On entry, adds a RECEIVED row for the order to the orders table, so receipt is logged when
 * processing starts rather than when the delay ends.
 */
private void _processIncomingOrder_onEnter_xjal(XDelay<Order> self, Order agent, double time) {
    Object[] ordersTableRow = Utils.getOrdersTableRow(agent, Utils.OrderOperations.RECEIVED, this);
    ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", ordersTableRow);
}

/**
 * On exit, after the delay, updates incoming-order statistics, so these statistics only include
 * orders that have finished the delay.
 */
private void _processIncomingOrder_onExit_xjal(XDelay<Order> self, Order agent) {
    statistics.calculateIncomingOrderStatistics(agent);
}

/**
 * Shipment delay from auxData under the OutShipmProc type, also in days.
 */
private double _outgoingShipmentProcessing_delayTime_xjal(XDelay<Shipment> self, Shipment agent) {
    double _value;
    _value = (auxData.getProcessingDataTime(Type.OutShipmProc, agent));
    return _value;
}

/**
 * Reports positive infinity for every product, so any quantity the generator compares against it
 * fits.
 */
private double _shipmentGenerator_getAvailableInventory_xjal(ShipmentGenerator<Shipment> self, Product product) {
    double _value;
    _value = (Double.POSITIVE_INFINITY);
    return _value;
}

/**
 * The fleet for the requested vehicle type comes straight from vehicles.
 */
private Fleet _shipmentGenerator_getFleet_xjal(ShipmentGenerator<Shipment> self, VehicleType vehicle) {
    Fleet _value;
    _value = (vehicles.getFleet(vehicle));
    return _value;
}

 
    // =============================================================
    // Implementation of interface ISupplier
    // =============================================================

    @Override
    public void init(SupplierData data, 
            Scenario scenario, 
            Map<ISourceData, ISourceSim<?>> sources,
            Map<IDestinationData, IDestinationSim<?>> destinations) {
        // Initializes the data blocks in this order. vehicles receives data and scenario, dCData
        // and statistics also receive the source and destination maps, and auxData receives the
        // destinations only.
        vehicles.init(data, scenario);
        dCData.init(data, scenario, sources, destinations);
        auxData.init(data, scenario, destinations);
        statistics.init(data, scenario, sources, destinations);
    }
    @Override
    public ILocationSim getLocation() {
        return location;
    }

    @Override
    public void setLocation(ILocationSim location) {
        this.location = location;
    }

    @Override
    public SupplierData getData() {
        return supplierData;
    }

    @Override
    public void setData(SupplierData data) {
        this.supplierData = data;
    }

    /**
     * Unlimited stock: Double.MAX_VALUE for every product, whatever the state. The shipment
     * generator's callback uses positive infinity instead.
     */
    @Override
    public double getAvailableInventory(Product product) {
        return Double.MAX_VALUE;
    }

    /**
     * Accepts every product, regardless of the argument or the site state.
     */
    @Override
    public boolean isProductAvailable(Product product) {
        return true;
    }

    /**
     * Decides in two steps. Any state other than Open, including null or TemporaryClosed, gives
     * NotFunctioning. Otherwise ALX.canDeliver chooses between NoPath and Available. quantity is
     * never consulted, in line with the unlimited inventory; a TemporaryClosed supplier answers
     * NotFunctioning even when a path exists.
     */
    public SourceAvailability checkAvailability(Product product, 
            IDestinationSim customer, 
            double quantity) {
        if (state != SiteState.Open) {
            return SourceAvailability.NotFunctioning;
        } else {
            if (!ALX.canDeliver(this, customer, product)) {
                return SourceAvailability.NoPath;
            } else {
                return SourceAvailability.Available;
            }
        }
    }

    /**
     * Same unlimited value as getAvailableInventory, for every product.
     */
    @Override
    public double getOnHandInventory(Product product) {
        return Double.MAX_VALUE;
    }

    /**
     * Open sites pass the order into the flowchart through incomingOrder. Any other state, null
     * included, marks the order Dropped in the statistics and tells the order's destination
     * through onOrderDropped.
     */
    public void processOrder(IOrder order) {
        if (state == SiteState.Open) {
            incomingOrder.takeOrder(order);
        } else {
            ALX.statistics().orderStatusUpdate(order, OrderStatus.Dropped);
            order.getDestination().onOrderDropped(order);
        }
    }

    /**
     * Only the vehicles block is updated when a shipment comes back; order and shipment statistics
     * are left as they are.
     */
    @Override 
    public void shipmentReturned(IShipment shipment) {
        vehicles.shipmentReturned(shipment);
    }

    /**
     * Sale batches for a product come directly from dCData.
     */
    @Override
    public List<SaleBatch> getBatches(Product product) {
        return dCData.getBatches(product);
    }

    // =============================================================
    // End of interface implementation
    // =============================================================

    public void setState(SiteState state) {
        // Costs and CO2 are booked only on an actual change of state. Moving into Open from any
        // other value, null included, adds initial costs and CO2, and moving into Closed adds
        // closure costs and CO2. TemporaryClosed books neither, and setting Open twice in a row
        // adds nothing the second time.
        if (state == SiteState.Open && (this.state != state)) {
            statistics.addInitialCosts();
            statistics.addInitialCO2();
        } else if (state == SiteState.Closed && (this.state != state)) {
            statistics.addClosureCosts();
            statistics.addClosureCO2();
        }
        // Other CO2 is collected in every state except Closed, so a TemporaryClosed site keeps
        // accruing it.
        statistics.collectOtherCO2 = state != SiteState.Closed;
        this.state = state;
        // Icon choice: Open shows the active or normal icon depending on inspecting,
        // TemporaryClosed shows the disabled icon, and Closed leaves all three groups hidden.
        iconGroupActive.setVisible(state == SiteState.Open && inspecting);
        iconGroupNormal.setVisible(state == SiteState.Open && !inspecting);
        iconGroupDisabled.setVisible(state == SiteState.TemporaryClosed);
        // A Closed site shows no icon that could be clicked, so an open inspect panel is closed by
        // toggling inspect() once more.
        if (state == SiteState.Closed && inspecting) {
            inspect();
        }
    }

    public SiteState getState() {
        return state;
    }

    /**
     * Reads supplierData's name, so calling it before setData throws a NullPointerException.
     */
    @Override
    public String toString() {
        return "Supplier: " + supplierData.getName();
    }

    /**
     * Builds three icons from SVG templates whose %s fill placeholder is passed to
     * SVGIconUtilities.getSVGWithColor with a color. The normal and active icons use the
     * supplier's icon color, the disabled icon the fixed components 200, 203, 204. Each icon goes
     * into its group, and the model icon background takes the supplier color too. Called from
     * onStartup, after doCreate has built the groups.
     */
    void createIcons() {
        int r = supplierData.getIcon().getRed();
        int g = supplierData.getIcon().getGreen();
        int b = supplierData.getIcon().getBlue();

        String iconSvg = SVGIconUtilities.getSVGWithColor("""
                <svg width="26" height="26" viewBox="0 0 26 26" fill="none" xmlns="http://www.w3.org/2000/svg">
                <circle cx="13" cy="13" r="12" fill="%s" stroke="white" stroke-width="2"/>
                <path d="M19.918 13.3023L17.047 10.4313C16.9534 10.3377 16.7974 10.3065 16.6726 10.3689C16.5477 10.4313 16.4541 10.5561 16.4541 10.681V12.6158C15.5179 12.6158 14.7377 12.7718 14.0824 13.0839V9.55752H15.8924C16.0484 9.55752 16.1733 9.4639 16.2045 9.33907C16.2668 9.21425 16.2356 9.05822 16.142 8.9646L13.271 6.09362C13.2087 6.03121 13.115 6 13.0214 6C12.9278 6 12.8342 6.03121 12.7718 6.09362L9.86958 8.9646C9.77596 9.05822 9.74476 9.21425 9.80717 9.33907C9.86958 9.4639 9.99441 9.55752 10.1192 9.55752H11.9604V13.0526C11.3051 12.7406 10.5249 12.5845 9.55752 12.5845V10.6497C9.55752 10.4937 9.4639 10.3689 9.33907 10.3377C9.21425 10.2753 9.05822 10.3065 8.9646 10.4001L6.09362 13.2711C6.03121 13.3335 6 13.4271 6 13.5207C6 13.6143 6.03121 13.7079 6.09362 13.7704L8.9646 16.6413C9.05822 16.735 9.21425 16.7662 9.33907 16.7038C9.4639 16.6413 9.55752 16.5165 9.55752 16.3917V14.769C11.3363 14.769 11.9292 15.3619 11.9292 17.1719V19.1066C11.9292 19.6996 12.3973 19.9688 12.959 20H13.0214C13.5831 19.9688 14.0512 19.6996 14.0512 19.1066V17.1719C14.0512 15.3619 14.6129 14.769 16.4229 14.769V16.3917C16.4229 16.5477 16.5165 16.6726 16.6413 16.7038C16.7662 16.7662 16.9222 16.735 17.0158 16.6413L19.8868 13.7704C19.9492 13.7079 19.9804 13.6143 19.9804 13.5207C19.9804 13.4271 19.9804 13.3647 19.918 13.3023Z" fill="white"/>
                </svg>
                """, r, g, b);
        ShapeSVG iconNormal = new ShapeSVG(iconSvg);
        // Scale 1.5 turns the 26-unit view box into 39 units, and shifting by half of that, 19.5,
        // centres the icon on the agent's position.
        iconNormal.setPos(-19.5, -19.5);
        iconNormal.setScale(1.5);
        iconGroupNormal.add(iconNormal);
        
        iconSvg = SVGIconUtilities.getSVGWithColor("""
                <svg width="42" height="42" viewBox="0 0 42 42" fill="none" xmlns="http://www.w3.org/2000/svg">
                <g filter="url(#filter0_d_4096_19274)">
                <circle cx="21" cy="21" r="12" fill="%s" stroke="#D96B03" stroke-width="2"/>
                <path d="M27.918 21.3023L25.047 18.4313C24.9534 18.3377 24.7974 18.3065 24.6726 18.3689C24.5477 18.4313 24.4541 18.5561 24.4541 18.681V20.6158C23.5179 20.6158 22.7377 20.7718 22.0824 21.0839V17.5575H23.8924C24.0484 17.5575 24.1733 17.4639 24.2045 17.3391C24.2668 17.2142 24.2356 17.0582 24.142 16.9646L21.271 14.0936C21.2087 14.0312 21.115 14 21.0214 14C20.9278 14 20.8342 14.0312 20.7718 14.0936L17.8696 16.9646C17.776 17.0582 17.7448 17.2142 17.8072 17.3391C17.8696 17.4639 17.9944 17.5575 18.1192 17.5575H19.9604V21.0526C19.3051 20.7406 18.5249 20.5845 17.5575 20.5845V18.6497C17.5575 18.4937 17.4639 18.3689 17.3391 18.3377C17.2142 18.2753 17.0582 18.3065 16.9646 18.4001L14.0936 21.2711C14.0312 21.3335 14 21.4271 14 21.5207C14 21.6143 14.0312 21.7079 14.0936 21.7704L16.9646 24.6413C17.0582 24.735 17.2142 24.7662 17.3391 24.7038C17.4639 24.6413 17.5575 24.5165 17.5575 24.3917V22.769C19.3363 22.769 19.9292 23.3619 19.9292 25.1719V27.1066C19.9292 27.6996 20.3973 27.9688 20.959 28H21.0214C21.5831 27.9688 22.0512 27.6996 22.0512 27.1066V25.1719C22.0512 23.3619 22.6129 22.769 24.4229 22.769V24.3917C24.4229 24.5477 24.5165 24.6726 24.6413 24.7038C24.7662 24.7662 24.9222 24.735 25.0158 24.6413L27.8868 21.7704C27.9492 21.7079 27.9804 21.6143 27.9804 21.5207C27.9804 21.4271 27.9804 21.3647 27.918 21.3023Z" fill="white"/>
                </g>
                <defs>
                <filter id="filter0_d_4096_19274" x="0" y="0" width="42" height="42" filterUnits="userSpaceOnUse" color-interpolation-filters="sRGB">
                <feFlood flood-opacity="0" result="BackgroundImageFix"/>
                <feColorMatrix in="SourceAlpha" type="matrix" values="0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 127 0" result="hardAlpha"/>
                <feOffset/>
                <feGaussianBlur stdDeviation="4"/>
                <feComposite in2="hardAlpha" operator="out"/>
                <feColorMatrix type="matrix" values="0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0.2 0"/>
                <feBlend mode="normal" in2="BackgroundImageFix" result="effect1_dropShadow_4096_19274"/>
                <feBlend mode="normal" in="SourceGraphic" in2="effect1_dropShadow_4096_19274" result="shape"/>
                </filter>
                </defs>
                </svg>
                """, r, g, b);
        ShapeSVG iconActive = new ShapeSVG(iconSvg);
        // The active template uses a 42-unit view box that includes its filter area. At scale 1.5
        // it spans 63 units, so the 31.5 offset keeps it centred on the same point as the normal
        // icon.
        iconActive.setPos(-31.5, -31.5);
        iconActive.setScale(1.5);
        iconGroupActive.add(iconActive);

        iconSvg = SVGIconUtilities.getSVGWithColor("""
                <svg width="26" height="26" viewBox="0 0 26 26" fill="none" xmlns="http://www.w3.org/2000/svg">
                <circle cx="13" cy="13" r="12" fill="%s" stroke="white" stroke-width="2"/>
                <path d="M19.918 13.3023L17.047 10.4313C16.9534 10.3377 16.7974 10.3065 16.6726 10.3689C16.5477 10.4313 16.4541 10.5561 16.4541 10.681V12.6158C15.5179 12.6158 14.7377 12.7718 14.0824 13.0839V9.55752H15.8924C16.0484 9.55752 16.1733 9.4639 16.2045 9.33907C16.2668 9.21425 16.2356 9.05822 16.142 8.9646L13.271 6.09362C13.2087 6.03121 13.115 6 13.0214 6C12.9278 6 12.8342 6.03121 12.7718 6.09362L9.86958 8.9646C9.77596 9.05822 9.74476 9.21425 9.80717 9.33907C9.86958 9.4639 9.99441 9.55752 10.1192 9.55752H11.9604V13.0526C11.3051 12.7406 10.5249 12.5845 9.55752 12.5845V10.6497C9.55752 10.4937 9.4639 10.3689 9.33907 10.3377C9.21425 10.2753 9.05822 10.3065 8.9646 10.4001L6.09362 13.2711C6.03121 13.3335 6 13.4271 6 13.5207C6 13.6143 6.03121 13.7079 6.09362 13.7704L8.9646 16.6413C9.05822 16.735 9.21425 16.7662 9.33907 16.7038C9.4639 16.6413 9.55752 16.5165 9.55752 16.3917V14.769C11.3363 14.769 11.9292 15.3619 11.9292 17.1719V19.1066C11.9292 19.6996 12.3973 19.9688 12.959 20H13.0214C13.5831 19.9688 14.0512 19.6996 14.0512 19.1066V17.1719C14.0512 15.3619 14.6129 14.769 16.4229 14.769V16.3917C16.4229 16.5477 16.5165 16.6726 16.6413 16.7038C16.7662 16.7662 16.9222 16.735 17.0158 16.6413L19.8868 13.7704C19.9492 13.7079 19.9804 13.6143 19.9804 13.5207C19.9804 13.4271 19.9804 13.3647 19.918 13.3023Z" fill="white"/>
                </svg>
                """, 200, 203, 204);
        ShapeSVG iconDisabled = new ShapeSVG(iconSvg);
        // The disabled icon uses the same 26-unit template, scale and offset as the normal one, so
        // the two occupy the same spot.
        iconDisabled.setPos(-19.5, -19.5);
        iconDisabled.setScale(1.5);
        iconGroupDisabled.add(iconDisabled);

        // The model icon background oval gets the same supplier color as the map icons.
        modelIconBackground.setFillColor(new Color(r, g, b));
    }

    /**
     * Toggles inspecting. When it becomes true, the inspect manager shows this supplier and
     * receives a callback that, when invoked, toggles the flag back and shows the normal icon only
     * for an Open site while hiding the active one. When it becomes false, the panel is hidden.
     * Callers switch icons themselves, as onShapeClick does.
     */
    private void inspect() {
        inspecting = !inspecting;
        if (inspecting) {
            ALX.inspectManager().show(this, () -> {
                inspecting = !inspecting;
                iconGroupNormal.setVisible(state == SiteState.Open);
                iconGroupActive.setVisible(false);
            }, null);
        } else {
            ALX.inspectManager().hide();
        }
    }

    /**
     * Moves the view to this agent's viewArea and enables zoom and panning. The header button case
     * in onShapeClick reverses both steps.
     */
    @Override
    public void navigate() {
        viewArea.navigateTo();
        getExperimentHost().setZoomAndPanningEnabled(true);
    }

    /**
     * Returns the current model time.
     */
    private double _datasetUpdateTime_xjal() {
    	return time();
    }






/**
 * Area at (50, 50) sized 940 by 470, which navigate() jumps to.
 */
public ViewArea viewArea = new ViewArea(this, null, 50.0, 50.0, 940.0, 470.0);
/**
 * Origin area covering 1500 by 900 units from (0, 0).
 */
public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1500.0, 900.0);

/**
 * Puts both areas into the map under their names when a map is given and reports 2 plus the
 * superclass count, so passing null only counts them.
 */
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
 * Text fonts. Many fields share one Font instance: every 14-point SansSerif description text, for
 * example, reuses _text31_Font.
 */
@AnyLogicInternalCodegenAPI protected static final Font _text5_Font = new Font("SansSerif", Font.PLAIN, 20);
@AnyLogicInternalCodegenAPI protected static final Font _text6_Font = _text5_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text14_Font = _text5_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text17_Font = _text5_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text41_Font = new Font("Arial", Font.PLAIN, 20);
@AnyLogicInternalCodegenAPI protected static final Font _text10_Font = _text5_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text31_Font = new Font("SansSerif", Font.PLAIN, 14);
@AnyLogicInternalCodegenAPI protected static final Font _text28_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text30_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text38_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text22_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text39_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text47_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text46_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text40_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text48_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text49_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text50_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text51_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text52_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text53_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text33_Font = _text31_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text1_Font = new Font("Tahoma", Font.PLAIN, 10);
@AnyLogicInternalCodegenAPI protected static final Font _text29_Font = _text1_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text32_Font = _text1_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text34_Font = _text1_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text35_Font = _text1_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text36_Font = _text1_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text37_Font = _text1_Font;
@AnyLogicInternalCodegenAPI protected static final Font _text42_Font = _text1_Font;
@AnyLogicInternalCodegenAPI protected static final Font _name_Font = new Font("Tahoma", Font.BOLD, 20);
@AnyLogicInternalCodegenAPI protected static final Font _type_Font = _name_Font;
@AnyLogicInternalCodegenAPI protected static final Font _dateTime_Font = new Font("Tahoma", Font.BOLD, 18);
@AnyLogicInternalCodegenAPI protected static final Font _btm_Font = new Font("Tahoma", Font.PLAIN, 20);
/**
 * Fill, line and text colors built from packed ARGB ints with hasalpha true, so each int's high
 * byte supplies the alpha channel.
 */
protected static final Color _rectangle29_Fill_Color = new Color(-15841677, true);
protected static final Color _rectangle30_Fill_Color = new Color(-525574, true);
protected static final Color _rectangle27_Fill_Color = new Color(-15841677, true);
protected static final Color _rectangle28_Fill_Color = new Color(-525574, true);
protected static final Color _rectangle26_Fill_Color = new Color(-15841677, true);
protected static final Color _rectangle23_Fill_Color = new Color(-525574, true);
protected static final Color _rectangle24_Fill_Color = new Color(-15841677, true);
protected static final Color _rectangle25_Fill_Color = new Color(-525574, true);
protected static final Color _rectangle33_Fill_Color = new Color(-15841677, true);
protected static final Color _rectangle34_Fill_Color = new Color(-525574, true);
protected static final Color _rectangle21_Fill_Color = new Color(-525574, true);
protected static final Color _rectangle22_Fill_Color = new Color(-15841677, true);
protected static final Color _modelIconBackground_Fill_Color = new Color(-13775983, true);
@AnyLogicInternalCodegenAPI protected static final Color _text1_Color = new Color(-9209974, true);
@AnyLogicInternalCodegenAPI protected static final Color _text29_Color = new Color(-9209974, true);
@AnyLogicInternalCodegenAPI protected static final Color _text32_Color = new Color(-9209974, true);
@AnyLogicInternalCodegenAPI protected static final Color _text34_Color = new Color(-9209974, true);
@AnyLogicInternalCodegenAPI protected static final Color _text35_Color = new Color(-9209974, true);
@AnyLogicInternalCodegenAPI protected static final Color _text36_Color = new Color(-9209974, true);
@AnyLogicInternalCodegenAPI protected static final Color _text37_Color = new Color(-9209974, true);
@AnyLogicInternalCodegenAPI protected static final Color _text42_Color = new Color(-9209974, true);
protected static final Color _roundRectangle1_Fill_Color = new Color(-723463, true);
protected static final Color _roundRectangle1_Line_Color = new Color(-723463, true);
@AnyLogicInternalCodegenAPI protected static final Color _name_Color = new Color(-11829249, true);
@AnyLogicInternalCodegenAPI protected static final Color _type_Color = new Color(-9209974, true);
protected static final Color _polyline_Line_Color = new Color(-9209974, true);
protected static final Color _roundRectangle3_Fill_Color = new Color(-12828854, true);
@AnyLogicInternalCodegenAPI protected static final Color _btm_Color = new Color(-9209974, true);
protected static final Color _roundRectangle2_Fill_Color = new Color(16711680, true);

/**
 * Shape IDs that onShapeClick switches on to tell which shape was clicked. Each ID is unique
 * within this agent, running from 1 to 66, and _SHAPE_NEXT_ID_xjal holds the next free one.
 */
@AnyLogicInternalCodegenAPI protected static final int _rectangle29 = 1;
@AnyLogicInternalCodegenAPI protected static final int _rectangle30 = 2;
@AnyLogicInternalCodegenAPI protected static final int _rectangle27 = 3;
@AnyLogicInternalCodegenAPI protected static final int _rectangle28 = 4;
@AnyLogicInternalCodegenAPI protected static final int _rectangle26 = 5;
@AnyLogicInternalCodegenAPI protected static final int _rectangle23 = 6;
@AnyLogicInternalCodegenAPI protected static final int _text5 = 7;
@AnyLogicInternalCodegenAPI protected static final int _text6 = 8;
@AnyLogicInternalCodegenAPI protected static final int _text14 = 9;
@AnyLogicInternalCodegenAPI protected static final int _rectangle24 = 10;
@AnyLogicInternalCodegenAPI protected static final int _text17 = 11;
@AnyLogicInternalCodegenAPI protected static final int _rectangle25 = 12;
@AnyLogicInternalCodegenAPI protected static final int _rectangle33 = 13;
@AnyLogicInternalCodegenAPI protected static final int _rectangle34 = 14;
@AnyLogicInternalCodegenAPI protected static final int _text41 = 15;
@AnyLogicInternalCodegenAPI protected static final int _rectangle21 = 16;
@AnyLogicInternalCodegenAPI protected static final int _rectangle22 = 17;
@AnyLogicInternalCodegenAPI protected static final int _text10 = 18;
@AnyLogicInternalCodegenAPI protected static final int _text31 = 19;
@AnyLogicInternalCodegenAPI protected static final int _text28 = 20;
@AnyLogicInternalCodegenAPI protected static final int _text30 = 21;
@AnyLogicInternalCodegenAPI protected static final int _text38 = 22;
@AnyLogicInternalCodegenAPI protected static final int _text22 = 23;
@AnyLogicInternalCodegenAPI protected static final int _text39 = 24;
@AnyLogicInternalCodegenAPI protected static final int _text47 = 25;
@AnyLogicInternalCodegenAPI protected static final int _text46 = 26;
@AnyLogicInternalCodegenAPI protected static final int _text40 = 27;
@AnyLogicInternalCodegenAPI protected static final int _text48 = 28;
@AnyLogicInternalCodegenAPI protected static final int _text49 = 29;
@AnyLogicInternalCodegenAPI protected static final int _text50 = 30;
@AnyLogicInternalCodegenAPI protected static final int _text51 = 31;
@AnyLogicInternalCodegenAPI protected static final int _text52 = 32;
@AnyLogicInternalCodegenAPI protected static final int _text53 = 33;
@AnyLogicInternalCodegenAPI protected static final int _text33 = 34;
@AnyLogicInternalCodegenAPI protected static final int _elementsDescription = 35;
@AnyLogicInternalCodegenAPI protected static final int _iconGroupNormal = 36;
@AnyLogicInternalCodegenAPI protected static final int _iconGroupDisabled = 37;
@AnyLogicInternalCodegenAPI protected static final int _iconGroupActive = 38;
@AnyLogicInternalCodegenAPI protected static final int _svgIconShield = 39;
@AnyLogicInternalCodegenAPI protected static final int _modelIconBackground = 40;
@AnyLogicInternalCodegenAPI protected static final int _curve = 41;
@AnyLogicInternalCodegenAPI protected static final int _curve1 = 42;
@AnyLogicInternalCodegenAPI protected static final int _line8 = 43;
@AnyLogicInternalCodegenAPI protected static final int _polyline1 = 44;
@AnyLogicInternalCodegenAPI protected static final int _polyline2 = 45;
@AnyLogicInternalCodegenAPI protected static final int _polyline3 = 46;
@AnyLogicInternalCodegenAPI protected static final int _oval = 47;
@AnyLogicInternalCodegenAPI protected static final int _modelIconGroup = 48;
@AnyLogicInternalCodegenAPI protected static final int _text1 = 49;
@AnyLogicInternalCodegenAPI protected static final int _text29 = 50;
@AnyLogicInternalCodegenAPI protected static final int _text32 = 51;
@AnyLogicInternalCodegenAPI protected static final int _text34 = 52;
@AnyLogicInternalCodegenAPI protected static final int _text35 = 53;
@AnyLogicInternalCodegenAPI protected static final int _text36 = 54;
@AnyLogicInternalCodegenAPI protected static final int _text37 = 55;
@AnyLogicInternalCodegenAPI protected static final int _text42 = 56;
@AnyLogicInternalCodegenAPI protected static final int _flowcahrtBlocksNamesGroup = 57;
@AnyLogicInternalCodegenAPI protected static final int _roundRectangle1 = 58;
@AnyLogicInternalCodegenAPI protected static final int _name = 59;
@AnyLogicInternalCodegenAPI protected static final int _type = 60;
@AnyLogicInternalCodegenAPI protected static final int _polyline = 61;
@AnyLogicInternalCodegenAPI protected static final int _roundRectangle3 = 62;
@AnyLogicInternalCodegenAPI protected static final int _dateTime = 63;
@AnyLogicInternalCodegenAPI protected static final int _btm = 64;
@AnyLogicInternalCodegenAPI protected static final int _roundRectangle2 = 65;
@AnyLogicInternalCodegenAPI protected static final int _headerGroup = 66;


@AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 67;

/**
 * Presentation shapes, assigned in _createPersistentElementsBP0_xjal (leaf shapes) and
 * _createPersistentElementsAP0_xjal (groups).
 */
protected ShapeRectangle rectangle29;
protected ShapeRectangle rectangle30;
protected ShapeRectangle rectangle27;
protected ShapeRectangle rectangle28;
protected ShapeRectangle rectangle26;
protected ShapeRectangle rectangle23;
protected ShapeText text5;
protected ShapeText text6;
protected ShapeText text14;
protected ShapeRectangle rectangle24;
protected ShapeText text17;
protected ShapeRectangle rectangle25;
protected ShapeRectangle rectangle33;
protected ShapeRectangle rectangle34;
protected ShapeText text41;
protected ShapeRectangle rectangle21;
protected ShapeRectangle rectangle22;
protected ShapeText text10;
protected ShapeText text31;
protected ShapeText text28;
protected ShapeText text30;
protected ShapeText text38;
protected ShapeText text22;
protected ShapeText text39;
protected ShapeText text47;
protected ShapeText text46;
protected ShapeText text40;
protected ShapeText text48;
protected ShapeText text49;
protected ShapeText text50;
protected ShapeText text51;
protected ShapeText text52;
protected ShapeText text53;
protected ShapeText text33;
protected ShapeGroup elementsDescription;
protected ShapeGroup iconGroupNormal;
protected ShapeGroup iconGroupDisabled;
protected ShapeGroup iconGroupActive;
protected ShapeRectangle svgIconShield;
protected ShapeOval modelIconBackground;
protected ShapeCurve curve;
protected ShapeCurve curve1;
protected ShapeLine line8;
protected ShapePolyLine polyline1;
protected ShapePolyLine polyline2;
protected ShapePolyLine polyline3;
protected ShapeOval oval;
protected ShapeGroup modelIconGroup;
protected ShapeText text1;
protected ShapeText text29;
protected ShapeText text32;
protected ShapeText text34;
protected ShapeText text35;
protected ShapeText text36;
protected ShapeText text37;
protected ShapeText text42;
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
 * Single drawing level holding every top-level group; getLevels returns it inside a one-element
 * array.
 */
protected Level level;
private Level[] _getLevels_xjal;
/**
 * Top-level presentation wrapping level, built in doCreate; icon, next, wraps modelIconGroup.
 */
protected ShapeTopLevelPresentationGroup presentation;
protected ShapeModelElementsGroup icon;
@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47888119082000164L;

/**
 * Tells the engine that this agent defines its own presentation.
 */
@AnyLogicInternalCodegenAPI
public boolean isPublicPresentationDefined() {
	return true;
	}



@Override
@AnyLogicInternalCodegenAPI
public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
	return super.isEmbeddedAgentPresentationVisible(_a);
}

/**
 * Point offsets are relative to the shape's own position, with all-zero Z because the shapes are
 * flat. For curve placed at (-1, 4), the offsets (0,0), (1,-4) and (4,-5) give the points (-1,4),
 * (0,0) and (3,-1).
 */
@AnyLogicInternalCodegenAPI protected static final double[] _curve_pointsDX_xjal() {
return new double[] {0.0,1.0,4.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _curve_pointsDY_xjal() {
return new double[] {0.0,-4.0,-5.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _curve_pointsDZ_xjal() {
return new double[] {0.0,0.0,0.0};
}

/**
 * curve1 mirrors curve in x: starting from (-1, 4), it reaches (-2, 0) and then (-5, -1).
 */
@AnyLogicInternalCodegenAPI protected static final double[] _curve1_pointsDX_xjal() {
return new double[] {0.0,-1.0,-4.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _curve1_pointsDY_xjal() {
return new double[] {0.0,-4.0,-5.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _curve1_pointsDZ_xjal() {
return new double[] {0.0,0.0,0.0};
}

/**
 * Four points whose last equals the first, which closes a triangle. From polyline1's position (-5,
 * 2), the points are (-5,2), (-8,-1), (-5,-4) and back to (-5,2).
 */
@AnyLogicInternalCodegenAPI protected static final double[] _polyline1_pointsDX_xjal() {
return new double[] {0.0,-3.0,0.0,0.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _polyline1_pointsDY_xjal() {
return new double[] {0.0,-3.0,-6.0,0.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _polyline1_pointsDZ_xjal() {
return new double[] {0.0,0.0,0.0,0.0};
}

/**
 * From polyline2's position (3, 2), the points are (3,2), (3,-4), (6,-1) and back to the start.
 */
@AnyLogicInternalCodegenAPI protected static final double[] _polyline2_pointsDX_xjal() {
return new double[] {0.0,0.0,3.0,0.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _polyline2_pointsDY_xjal() {
return new double[] {0.0,-6.0,-3.0,0.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _polyline2_pointsDZ_xjal() {
return new double[] {0.0,0.0,0.0,0.0};
}

/**
 * From polyline3's position (-4, -5), the points are (-4,-5), (2,-5), (-1,-8) and back to the
 * start.
 */
@AnyLogicInternalCodegenAPI protected static final double[] _polyline3_pointsDX_xjal() {
return new double[] {0.0,6.0,3.0,0.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _polyline3_pointsDY_xjal() {
return new double[] {0.0,0.0,-3.0,0.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _polyline3_pointsDZ_xjal() {
return new double[] {0.0,0.0,0.0,0.0};
}

/**
 * Open three-point line: from (-396, 0) it runs to (-401, -5) and then (-396, -10).
 */
@AnyLogicInternalCodegenAPI protected static final double[] _polyline_pointsDX_xjal() {
return new double[] {0.0,-5.0,0.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _polyline_pointsDY_xjal() {
return new double[] {0.0,-5.0,-10.0};
}

@AnyLogicInternalCodegenAPI protected static final double[] _polyline_pointsDZ_xjal() {
return new double[] {0.0,0.0,0.0};
}

/**
 * Adds six groups and the shield rectangle to level. doCreate calls this after
 * _createPersistentElementsAP0_xjal has built the groups and before level.initialize().
 */
@AnyLogicInternalCodegenAPI
private void _initialize_level_xjal() {
	level.addAll(new LevelElement[]{elementsDescription, iconGroupNormal, iconGroupDisabled, iconGroupActive, svgIconShield, flowcahrtBlocksNamesGroup, headerGroup});
}

/**
 * Dispatches clicks by shape ID. The normal icon toggles inspect on and swaps to the active icon;
 * the disabled icon toggles inspect without touching icons; the active icon toggles inspect off
 * and swaps back to normal. The model icon group returns true, handled cases otherwise return
 * false, and unknown IDs go to the superclass.
 */
@Override
@AnyLogicInternalCodegenAPI
public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
	switch (_shape) {
		case _iconGroupNormal: {
			ShapeGroup self = iconGroupNormal;
			inspect(); iconGroupNormal.setVisible(false); iconGroupActive.setVisible(true); 
			break;
		}
		case _iconGroupDisabled: {
			ShapeGroup self = iconGroupDisabled;
			inspect();
			break;
		}
		case _iconGroupActive: {
			ShapeGroup self = iconGroupActive;
			inspect(); iconGroupNormal.setVisible(true); iconGroupActive.setVisible(false); 
			break;
		}
		case _modelIconGroup: {
			ShapeGroup self = modelIconGroup;
			return true;
		}
		case _roundRectangle2: {
			ShapeRoundedRectangle self = roundRectangle2;
			// Reverses navigate(): the root agent becomes the presented agent, and zoom and
			// panning are turned off.
			getExperimentHost().setPresentable(getRootAgent()); getExperimentHost().setZoomAndPanningEnabled(false); 
			break;
		}
		default:
			return super.onShapeClick(_shape, index, clickx, clicky);
	}
	return false;
}

@AnyLogicInternalCodegenAPI
private void _name_SetDynamicParams_xjal(ShapeText shape) {
	// Names longer than 20 characters are cut to their first 20 plus "...", so a 25-character name
	// shows as 23 characters; names of 20 or fewer appear whole.
	shape.setText(getData().getName().length() <= 20 ? getData().getName() : (getData().getName().substring(0, 20) + "..."));
}

@AnyLogicInternalCodegenAPI
private void _type_SetDynamicParams_xjal(ShapeText shape) {
	// Shows the localized supplier type label wrapped in parentheses.
	shape.setText("(" + ALX.getLocalizedMessage(Messages.SIM_Animation_SUPPLIER_TYPE) + ")");
}

@AnyLogicInternalCodegenAPI
private void _dateTime_SetDynamicParams_xjal(ShapeText shape) {
	// Pads a one-digit hour with a zero. The lookbehind needs whitespace before the digit and the
	// lookahead a colon after it, so " 7:30" becomes " 07:30", while in " 17:30" the 7 has a digit
	// before it and the 1 no colon after it, leaving it unchanged.
	shape.setText(UserAwareFormatters.format(date()).replaceAll("(?<=\\s)(\\d{1})(?=:)", "0$1"));
}

@AnyLogicInternalCodegenAPI
private void _btm_SetDynamicParams_xjal(ShapeText shape) {
	// Label text comes from the localized BackToMap message each time the shape refreshes.
	shape.setText(ALX.getLocalizedMessage(Messages.SIM_Animation_Flowchart_BackToMap));
}

/**
 * Returns the array set in instantiatePersistentElements_xjal, so it is null before that method
 * has run.
 */
public Level[] getLevels() {
    return this._getLevels_xjal;
}

/**
 * Builds the leaf shapes before any group exists: description rectangles and texts, the icon
 * shield, the model icon parts, the flowchart step labels and the header pieces. Description
 * shapes are created invisible and sit inside the hidden elementsDescription group.
 */
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBP0_xjal() {
	rectangle29 = new ShapeRectangle(SHAPE_DRAW_2D, true, -420.0, -460.0, 0.0, 0.0, ColorConstants.black, _rectangle29_Fill_Color, 410.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle29.setVisible(false);
	rectangle30 = new ShapeRectangle(SHAPE_DRAW_2D, true, -420.0, -400.0, 0.0, 0.0, ColorConstants.black, _rectangle30_Fill_Color, 410.0, 240.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle30.setVisible(false);
	rectangle27 = new ShapeRectangle(SHAPE_DRAW_2D, true, 480.0, -460.0, 0.0, 0.0, ColorConstants.black, _rectangle27_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle27.setVisible(false);
	rectangle28 = new ShapeRectangle(SHAPE_DRAW_2D, true, 480.0, -400.0, 0.0, 0.0, ColorConstants.black, _rectangle28_Fill_Color, 420.0, 240.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle28.setVisible(false);
	rectangle26 = new ShapeRectangle(SHAPE_DRAW_2D, true, -420.0, -140.0, 0.0, 0.0, ColorConstants.black, _rectangle26_Fill_Color, 410.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle26.setVisible(false);
	rectangle23 = new ShapeRectangle(SHAPE_DRAW_2D, true, -900.0, -400.0, 0.0, 0.0, ColorConstants.black, _rectangle23_Fill_Color, 440.0, 600.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle23.setVisible(false);
	text5 = new ShapeText(SHAPE_DRAW_2D, false, -399.054, -120.0, 0.0, 0.0, ColorConstants.white, "Location", _text5_Font, ALIGNMENT_LEFT);
	text5.setVisible(false);
	text6 = new ShapeText(SHAPE_DRAW_2D, false, -399.054, -440.0, 0.0, 0.0, ColorConstants.white, "Data", _text6_Font, ALIGNMENT_LEFT);
	text6.setVisible(false);
	text14 = new ShapeText(SHAPE_DRAW_2D, false, 500.0, -440.0, 0.0, 0.0, ColorConstants.white, "Technical", _text14_Font, ALIGNMENT_LEFT);
	text14.setVisible(false);
	rectangle24 = new ShapeRectangle(SHAPE_DRAW_2D, true, -900.0, -460.0, 0.0, 0.0, ColorConstants.black, _rectangle24_Fill_Color, 440.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle24.setVisible(false);
	text17 = new ShapeText(SHAPE_DRAW_2D, false, -880.0, -440.0, 0.0, 0.0, ColorConstants.white, "Behavior", _text17_Font, ALIGNMENT_LEFT);
	text17.setVisible(false);
	rectangle25 = new ShapeRectangle(SHAPE_DRAW_2D, true, -420.0, -80.0, 0.0, 0.0, ColorConstants.black, _rectangle25_Fill_Color, 410.0, 130.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle25.setVisible(false);
	rectangle33 = new ShapeRectangle(SHAPE_DRAW_2D, true, 20.0, -460.0, 0.0, 0.0, ColorConstants.black, _rectangle33_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle33.setVisible(false);
	rectangle34 = new ShapeRectangle(SHAPE_DRAW_2D, true, 20.0, -400.0, 0.0, 0.0, ColorConstants.black, _rectangle34_Fill_Color, 420.0, 240.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle34.setVisible(false);
	text41 = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -440.0, 0.0, 0.0, ColorConstants.white, "Statisitcs", _text41_Font, ALIGNMENT_LEFT);
	text41.setVisible(false);
	rectangle21 = new ShapeRectangle(SHAPE_DRAW_2D, true, -900.0, 290.0, 0.0, 0.0, ColorConstants.black, _rectangle21_Fill_Color, 440.0, 160.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle21.setVisible(false);
	rectangle22 = new ShapeRectangle(SHAPE_DRAW_2D, true, -900.0, 230.0, 0.0, 0.0, ColorConstants.black, _rectangle22_Fill_Color, 440.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	rectangle22.setVisible(false);
	text10 = new ShapeText(SHAPE_DRAW_2D, false, -880.0, 250.0, 0.0, 0.0, ColorConstants.white, "Functioning", _text10_Font, ALIGNMENT_LEFT);
	text10.setVisible(false);
	text31 = new ShapeText(SHAPE_DRAW_2D, false, -850.0, 340.0, 0.0, 0.0, ColorConstants.black, "Define the current state of the supplier:\r\n  - Open\r\n  - Closed or Temporarily closed. In this states supplier \r\nwill not be used by the sourcing policy as a viable source \r\n", _text31_Font, ALIGNMENT_LEFT);
	text31.setVisible(false);
	text28 = new ShapeText(SHAPE_DRAW_2D, false, 530.0, -350.0, 0.0, 0.0, ColorConstants.black, "Called at the model creation. \r\nCustomize agent setup if required.", _text28_Font, ALIGNMENT_LEFT);
	text28.setVisible(false);
	text30 = new ShapeText(SHAPE_DRAW_2D, false, 530.0, -280.0, 0.0, 0.0, ColorConstants.black, "Description of a supplier.\r\nUsed in log-file and in runtime.", _text30_Font, ALIGNMENT_LEFT);
	text30.setVisible(false);
	text38 = new ShapeText(SHAPE_DRAW_2D, false, -370.0, -30.0, 0.0, 0.0, ColorConstants.black, "Contain data on supplier location \r\n(latitude, longitude, country, city etc. (if available) \r\nand available paths)", _text38_Font, ALIGNMENT_LEFT);
	text38.setVisible(false);
	// Description text for checkAvailability, listing the same three outcomes that method returns.
	text22 = new ShapeText(SHAPE_DRAW_2D, false, -860.0, 80.0, 0.0, 0.0, ColorConstants.black, "Returns the availability of the required product at this facility. \r\nUsed when a source for an order is selected\r\nValues:\r\n - NoPath\r\n - NotFunctioning\r\n - Available", _text22_Font, ALIGNMENT_LEFT);
	text22.setVisible(false);
	text39 = new ShapeText(SHAPE_DRAW_2D, false, -380.0, -340.0, 0.0, 0.0, ColorConstants.black, "Data from the Suppliers table.", _text39_Font, ALIGNMENT_LEFT);
	text39.setVisible(false);
	text47 = new ShapeText(SHAPE_DRAW_2D, false, -380.0, -270.0, 0.0, 0.0, ColorConstants.black, "Additional data on processing time.", _text47_Font, ALIGNMENT_LEFT);
	text47.setVisible(false);
	text46 = new ShapeText(SHAPE_DRAW_2D, false, -860.0, 10.0, 0.0, 0.0, ColorConstants.black, "Checks if the facility operates with the provided product.\r\nBy default, supplier works with any products.", _text46_Font, ALIGNMENT_LEFT);
	text46.setVisible(false);
	text40 = new ShapeText(SHAPE_DRAW_2D, false, -860.0, -340.0, 0.0, 0.0, ColorConstants.black, "Contains information about available vehicle types and \r\nvehicles usage.", _text40_Font, ALIGNMENT_LEFT);
	text40.setVisible(false);
	text48 = new ShapeText(SHAPE_DRAW_2D, false, 60.0, -340.0, 0.0, 0.0, ColorConstants.black, "Contains the default statistics for a supplier including:\r\n - Received orders\r\n - Sent shipment\r\n - Processing costs and CO2\r\n - Transportation costs and CO2\r\n", _text48_Font, ALIGNMENT_LEFT);
	text48.setVisible(false);
	text49 = new ShapeText(SHAPE_DRAW_2D, false, -860.0, -270.0, 0.0, 0.0, ColorConstants.black, "Starts processing the incoming order.", _text49_Font, ALIGNMENT_LEFT);
	text49.setVisible(false);
	text50 = new ShapeText(SHAPE_DRAW_2D, false, -860.0, -220.0, 0.0, 0.0, ColorConstants.black, "Called when the shipment arrives back at the shipper. \r\nUpdates only the vehicle usage statistics.", _text50_Font, ALIGNMENT_LEFT);
	text50.setVisible(false);
	text51 = new ShapeText(SHAPE_DRAW_2D, false, -380.0, -200.0, 0.0, 0.0, ColorConstants.black, "Additional data on sale batches.", _text51_Font, ALIGNMENT_LEFT);
	text51.setVisible(false);
	// Description text on unlimited stock, consistent with getAvailableInventory and
	// getOnHandInventory returning Double.MAX_VALUE.
	text52 = new ShapeText(SHAPE_DRAW_2D, false, -860.0, -150.0, 0.0, 0.0, ColorConstants.black, "Returns the amount of product that is available \r\nfor shipping (stock on hand without reserved quantity)\r\nBy default, supplier has unlimited inventory for all products", _text52_Font, ALIGNMENT_LEFT);
	text52.setVisible(false);
	text53 = new ShapeText(SHAPE_DRAW_2D, false, -860.0, -70.0, 0.0, 0.0, ColorConstants.black, "Returns the amount of product in the storage \r\n(including reserved quantity)\r\nBy default, supplier has unlimited inventory for all products.", _text53_Font, ALIGNMENT_LEFT);
	text53.setVisible(false);
	text33 = new ShapeText(SHAPE_DRAW_2D, false, 530.0, -210.0, 0.0, 0.0, ColorConstants.black, "Inspection mechanism control", _text33_Font, ALIGNMENT_LEFT);
	text33.setVisible(false);
	// White 60 by 60 rectangle at (-30, -30), centred on the agent and drawn in 2D and 3D; it is
	// added to level directly rather than to an icon group.
	svgIconShield = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -30.0, -30.0, 0.0, 0.0, ColorConstants.white, ColorConstants.white, 60.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	modelIconBackground = new ShapeOval(SHAPE_DRAW_2D, true, -1.0, -1.0, 0.0, 0.0, ColorConstants.white, _modelIconBackground_Fill_Color, 12.5, 12.5, 10.0, 1.0, LINE_STYLE_SOLID);
	curve = new ShapeCurve(true, -1.0, 4.0, ColorConstants.white, null, 3, false, _curve_pointsDX_xjal(), _curve_pointsDY_xjal(), false, 2.0, LINE_STYLE_SOLID);
	curve1 = new ShapeCurve(true, -1.0, 4.0, ColorConstants.white, null, 3, false, _curve1_pointsDX_xjal(), _curve1_pointsDY_xjal(), false, 2.0, LINE_STYLE_SOLID);
	line8 = new ShapeLine(SHAPE_DRAW_2D, true, -1.0, 5.0, 0.0, ColorConstants.white, 0.0, -10.0, 0.0, 2.1, 10.0, LINE_STYLE_SOLID);
	polyline1 = new ShapePolyLine(SHAPE_DRAW_2D, true, -5.0, 2.0, 0.0, ColorConstants.white, ColorConstants.white, 4, _polyline1_pointsDX_xjal(), _polyline1_pointsDY_xjal(), _polyline1_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
	polyline2 = new ShapePolyLine(SHAPE_DRAW_2D, true, 3.0, 2.0, 0.0, ColorConstants.white, ColorConstants.white, 4, _polyline2_pointsDX_xjal(), _polyline2_pointsDY_xjal(), _polyline2_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
	polyline3 = new ShapePolyLine(SHAPE_DRAW_2D, true, -4.0, -5.0, 0.0, ColorConstants.white, ColorConstants.white, 4, _polyline3_pointsDX_xjal(), _polyline3_pointsDY_xjal(), _polyline3_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
	oval = new ShapeOval(SHAPE_DRAW_2D, true, -1.0, 5.0, 0.0, 0.0, ColorConstants.white, ColorConstants.white, 1.05, 1.05, 10.0, 0.0, LINE_STYLE_SOLID);
	// Step labels placed left to right by x, from -415 to 395, in the same order as the port
	// wiring in doCreate, from receiving orders to dispatching shipments.
	text1 = new ShapeText(SHAPE_DRAW_2D, true, -415.0, -3.0, 0.0, 0.0, _text1_Color, "Receiving orders", _text1_Font, ALIGNMENT_CENTER);
	text29 = new ShapeText(SHAPE_DRAW_2D, true, -287.0, -34.0, 0.0, 0.0, _text29_Color, "Checking\r\noperating hours for\r\nprocessing orders", _text29_Font, ALIGNMENT_CENTER);
	text32 = new ShapeText(SHAPE_DRAW_2D, true, -170.0, -22.0, 0.0, 0.0, _text32_Color, "Inbound\r\norders processing", _text32_Font, ALIGNMENT_CENTER);
	text34 = new ShapeText(SHAPE_DRAW_2D, true, -60.0, -22.0, 0.0, 0.0, _text34_Color, "Aggregating orders\r\ninto shipments", _text34_Font, ALIGNMENT_CENTER);
	text35 = new ShapeText(SHAPE_DRAW_2D, true, 50.0, -34.0, 0.0, 0.0, _text35_Color, "Checking\r\noperating hours\r\nfor loading shipments", _text35_Font, ALIGNMENT_CENTER);
	text36 = new ShapeText(SHAPE_DRAW_2D, true, 160.0, -10.0, 0.0, 0.0, _text36_Color, "Loading shipments", _text36_Font, ALIGNMENT_CENTER);
	text37 = new ShapeText(SHAPE_DRAW_2D, true, 280.0, -22.0, 0.0, 0.0, _text37_Color, "Outbound\r\nshipments processing", _text37_Font, ALIGNMENT_CENTER);
	text42 = new ShapeText(SHAPE_DRAW_2D, true, 395.0, -15.0, 0.0, 0.0, _text42_Color, "Dispatching\r\nshipments", _text42_Font, ALIGNMENT_CENTER);
	roundRectangle1 = new ShapeRoundedRectangle(false, -420.0, -35.0, 0.0, _roundRectangle1_Line_Color, _roundRectangle1_Fill_Color, 940.0, 60.0, 6.0, 1.0, LINE_STYLE_SOLID);
	// Header text whose content is reset from _name_SetDynamicParams_xjal on each dynamic update,
	// before the superclass applies the remaining properties.
	name = new ShapeText(SHAPE_DRAW_2D, false, -257.0, -18.0, 0.0, 0.0, _name_Color, "", _name_Font, ALIGNMENT_LEFT) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47887827841404724L;
		@Override
		public void updateDynamicProperties() {
			_name_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
	};
	type = new ShapeText(SHAPE_DRAW_2D, false, 294.0, -18.0, 0.0, 0.0, _type_Color, "", _type_Font, ALIGNMENT_RIGHT) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47887827841404720L;
		@Override
		public void updateDynamicProperties() {
			_type_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
	};
	polyline = new ShapePolyLine(SHAPE_DRAW_2D3D, false, -396.0, 0.0, 0.0, _polyline_Line_Color, null, 3, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), false, 10.0, 3.0, LINE_STYLE_SOLID);
	roundRectangle3 = new ShapeRoundedRectangle(true, 305.0, -23.0, 0.0, null, _roundRectangle3_Fill_Color, 203.0, 35.0, 4.0, 1.0, LINE_STYLE_SOLID);
	// Clock text, refreshed on every dynamic update through _dateTime_SetDynamicParams_xjal.
	dateTime = new ShapeText(SHAPE_DRAW_2D, false, 406.0, -17.0, 0.0, 0.0, ColorConstants.white, "", _dateTime_Font, ALIGNMENT_CENTER) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47887827841404724L;
		@Override
		public void updateDynamicProperties() {
			_dateTime_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
	};
	btm = new ShapeText(SHAPE_DRAW_2D, false, -383.0, -18.0, 0.0, 0.0, _btm_Color, "", _btm_Font, ALIGNMENT_LEFT) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47887827841404768L;
		@Override
		public void updateDynamicProperties() {
			_btm_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
	};
	// Header button: a click forwards to onShapeClick with the _roundRectangle2 ID.
	roundRectangle2 = new ShapeRoundedRectangle(true, -412.0, -27.0, 0.0, null, _roundRectangle2_Fill_Color, 147.0, 44.0, 6.0, 1.0, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47887827841404768L;

		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_roundRectangle2, 0, clickx, clicky);
		}
	};
}

/**
 * Builds the groups from members that already exist, so it must run after
 * _createPersistentElementsBP0_xjal. BP0 runs on the constructor path, and doCreate calls this
 * method.
 */
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsAP0_xjal() {
	// Holds all description shapes, offset to (960, 1100) and hidden.
	elementsDescription = new ShapeGroup(this, SHAPE_DRAW_2D, false, 960.0, 1100.0, 0.0, 0.0, new Object[]{rectangle29, rectangle30, rectangle27, rectangle28, rectangle26, rectangle23, text5, text6, text14, rectangle24, text17, rectangle25, rectangle33, rectangle34, text41, rectangle21, rectangle22, text10, text31, text28, text30, text38, text22, text39, text47, text46, text40, text48, text49, text50, text51, text52, text53, text33});
	elementsDescription.setVisible(false);
	
	// The three clickable icon groups start empty; createIcons fills them at startup, and setState
	// chooses which one is visible.
	iconGroupNormal = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47888120083466800L;

		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_iconGroupNormal, 0, clickx, clicky);
		}
	};
	iconGroupDisabled = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47887770917079908L;

		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_iconGroupDisabled, 0, clickx, clicky);
		}
	};
	iconGroupActive = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47887823748730737L;

		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_iconGroupActive, 0, clickx, clicky);
		}
	};
	// Model icon assembled from the background oval and the line shapes; its click case in
	// onShapeClick only returns true.
	modelIconGroup = new ShapeGroup(this, SHAPE_DRAW_2D, true, 1.0, 1.0, 0.0, 0.0, new Object[]{modelIconBackground, curve, curve1, line8, polyline1, polyline2, polyline3, oval}) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 47887822477860656L;

		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_modelIconGroup, 0, clickx, clicky);
		}
	};
	// Flowchart step labels grouped together, offset to (530, 280) and drawn in 2D.
	flowcahrtBlocksNamesGroup = new ShapeGroup(this, SHAPE_DRAW_2D, false, 530.0, 280.0, 0.0, 0.0, new Object[]{text1, text29, text32, text34, text35, text36, text37, text42});
	
	// Header group with the name, type, clock and the button that returns to the root agent.
	headerGroup = new ShapeGroup(this, SHAPE_DRAW_2D3D, false, 470.0, 120.0, 0.0, 0.0, new Object[]{roundRectangle1, name, type, polyline, roundRectangle3, dateTime, btm, roundRectangle2});
	
}

@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBS0_xjal() {
}

/**
 * Creates the single level and then the leaf shapes; the groups are added later, in doCreate.
 */
private void instantiatePersistentElements_xjal() {
	level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	this._getLevels_xjal = new Level[] {level};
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




/**
 * Builds the embedded blocks and leaf shapes right away; configuring and wiring them waits for
 * doCreate.
 */
public Supplier(Engine engine_xjal, Agent owner_xjal, AgentList<? extends Supplier> population_xjal) {
	super(engine_xjal, owner_xjal, population_xjal);
	instantiateBaseStructureThis_xjal();
}

/**
 * Runs setupReferences_xjal again after the owner changes; that method is empty in this class.
 */
@AnyLogicInternalCodegenAPI
@Override
public void onOwnerChanged_xjal() {
	super.onOwnerChanged_xjal();
	setupReferences_xjal();
}

/**
 * Lets the superclass build its structure first, then builds this class's blocks and shapes.
 */
@AnyLogicInternalCodegenAPI
@Override
public void instantiateBaseStructure_xjal() {
	super.instantiateBaseStructure_xjal();
	instantiateBaseStructureThis_xjal();
}

/**
 * Creates the twelve blocks in declaration order, then the persistent shapes, then the references.
 * No block is configured at this point.
 */
@AnyLogicInternalCodegenAPI
private void instantiateBaseStructureThis_xjal() {
	incomingOrder = instantiate_incomingOrder_xjal();
	statistics = instantiate_statistics_xjal();
	vehicles = instantiate_vehicles_xjal();
	auxData = instantiate_auxData_xjal();
	dCData = instantiate_dCData_xjal();
	depart = instantiate_depart_xjal();
	processingAtLoadingGates = instantiate_processingAtLoadingGates_xjal();
	processIncomingOrder = instantiate_processIncomingOrder_xjal();
	outgoingShipmentProcessing = instantiate_outgoingShipmentProcessing_xjal();
	shipmentGenerator = instantiate_shipmentGenerator_xjal();
	incomingOrderWindow = instantiate_incomingOrderWindow_xjal();
	loadingWindow = instantiate_loadingWindow_xjal();
	instantiatePersistentElements_xjal();
	setupReferences_xjal();
}

/**
* Connects model elements inside Agent.
*/
@AnyLogicInternalCodegenAPI
private void setupReferences_xjal() {
}

/**
 * The no-argument constructor builds nothing, so every block and shape field stays null.
 */
public Supplier() {
}

@AnyLogicInternalCodegenAPI
private void instantiatePopulations_xjal() {
}

/**
 * Order matters here. The groups are built and added to level before the presentation wraps it.
 * Each block then gets its parameters and is created, the ports are wired only after all twelve
 * exist, and initial conditions come last.
 */
@AnyLogicInternalCodegenAPI
public void doCreate() {
	super.doCreate();
	instantiatePopulations_xjal();
	setupPlainVariables_Supplier_xjal();
	Map<String, Set<?>> usdMapping = getRootAgent().ext(ExtRootModelAgent.class).getCustomObject("UsdCollections", () -> new LinkedHashMap<>());
	_createPersistentElementsAP0_xjal();
	_initialize_level_xjal();
	level.initialize();
	// Presentation wraps the single level, so every shape shown by this agent is reached through
	// level.
	presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{level});
	instantiatePopulations_xjal();
	// icon draws modelIconGroup using descriptors read from the element property
	// zalmeno.Supplier.icon.
	icon = new ShapeModelElementsGroup(this, (ModelElementDescriptorUtils[]) getElementProperty("zalmeno.Supplier.icon", "modelElementDescriptors"), new Object[]{modelIconGroup});
	icon.setIconOffsets(0.0, 0.0);
	
// Continuous space of 500 by 500 with zero depth. Steps are disabled, and the network and layout
// are user-defined.
double _x_xjal = 500.0;
double _y_xjal = 500.0;
double _z_xjal = 0.0;
setupSpace(_x_xjal, _y_xjal, _z_xjal);
disableSteps();
setNetworkUserDefined();
	setLayoutType(LAYOUT_USER_DEFINED);
	// For each block, parameters are set first, then the before-create hook runs, then
	// createAsEmbedded, so each block is created with its configured values.
	setupParameters_incomingOrder_xjal(incomingOrder, null);
	doBeforeCreate_incomingOrder_xjal(incomingOrder, null);
	incomingOrder.createAsEmbedded();
	setupParameters_statistics_xjal(statistics, null);
	doBeforeCreate_statistics_xjal(statistics, null);
	statistics.createAsEmbedded();
	setupParameters_vehicles_xjal(vehicles, null);
	doBeforeCreate_vehicles_xjal(vehicles, null);
	vehicles.createAsEmbedded();
	setupParameters_auxData_xjal(auxData, null);
	doBeforeCreate_auxData_xjal(auxData, null);
	auxData.createAsEmbedded();
	setupParameters_dCData_xjal(dCData, null);
	doBeforeCreate_dCData_xjal(dCData, null);
	dCData.createAsEmbedded();
	setupParameters_depart_xjal(depart, null);
	doBeforeCreate_depart_xjal(depart, null);
	depart.createAsEmbedded();
	setupParameters_processingAtLoadingGates_xjal(processingAtLoadingGates, null);
	doBeforeCreate_processingAtLoadingGates_xjal(processingAtLoadingGates, null);
	processingAtLoadingGates.createAsEmbedded();
	setupParameters_processIncomingOrder_xjal(processIncomingOrder, null);
	doBeforeCreate_processIncomingOrder_xjal(processIncomingOrder, null);
	processIncomingOrder.createAsEmbedded();
	setupParameters_outgoingShipmentProcessing_xjal(outgoingShipmentProcessing, null);
	doBeforeCreate_outgoingShipmentProcessing_xjal(outgoingShipmentProcessing, null);
	outgoingShipmentProcessing.createAsEmbedded();
	setupParameters_shipmentGenerator_xjal(shipmentGenerator, null);
	doBeforeCreate_shipmentGenerator_xjal(shipmentGenerator, null);
	shipmentGenerator.createAsEmbedded();
	setupParameters_incomingOrderWindow_xjal(incomingOrderWindow, null);
	doBeforeCreate_incomingOrderWindow_xjal(incomingOrderWindow, null);
	incomingOrderWindow.createAsEmbedded();
	setupParameters_loadingWindow_xjal(loadingWindow, null);
	doBeforeCreate_loadingWindow_xjal(loadingWindow, null);
	loadingWindow.createAsEmbedded();
	
	// Wiring from intake to exit: incomingOrder to incomingOrderWindow to processIncomingOrder to
	// shipmentGenerator, then the generator's shipment port to loadingWindow,
	// processingAtLoadingGates, outgoingShipmentProcessing and depart. Orders turn into shipments
	// at shipmentGenerator.
	outgoingShipmentProcessing.out.connect(depart.out_order);
	processIncomingOrder.out.connect(shipmentGenerator.order);
	outgoingShipmentProcessing.in.connect(processingAtLoadingGates.out);
	processIncomingOrder.in.connect(incomingOrderWindow.o);
	incomingOrderWindow.in_port.connect(incomingOrder.out_order);
	processingAtLoadingGates.in.connect(loadingWindow.o);
	loadingWindow.in_port.connect(shipmentGenerator.shipment);
	
	setupInitialConditions_xjal(Supplier.class);
	_createPersistentElementsBS0_xjal();
}

/**
 * Starts the superclass first, then each block in the order the blocks were created.
 */
@AnyLogicInternalCodegenAPI
public void doStart() {
	super.doStart();
	incomingOrder.startAsEmbedded();
	statistics.startAsEmbedded();
	vehicles.startAsEmbedded();
	auxData.startAsEmbedded();
	dCData.startAsEmbedded();
	depart.startAsEmbedded();
	processingAtLoadingGates.startAsEmbedded();
	processIncomingOrder.startAsEmbedded();
	outgoingShipmentProcessing.startAsEmbedded();
	shipmentGenerator.startAsEmbedded();
	incomingOrderWindow.startAsEmbedded();
	loadingWindow.startAsEmbedded();
}

@AnyLogicInternalCodegenAPI
public void onStartup() {
	super.onStartup();
	createIcons();
}

/**
* Setups plain variables declared in this class and its superclasses
* to the initial values.
*/
@AnyLogicInternalCodegenAPI
public void setupPlainVariables_xjal() {
	// Delegates to the Supplier-level method, which sets nothing because this class declares no
	// plain variables with initial values.
	setupPlainVariables_Supplier_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupPlainVariables_Supplier_xjal() {
}

/**
 * Appends the twelve blocks to the superclass list, starting from a new LinkedList when the
 * superclass returns null. The list is returned as modified, not copied.
 */
@Override
public List<Object> getEmbeddedObjects() {
	List<Object> list = super.getEmbeddedObjects();
	if (list == null) {
		list = new LinkedList<>();
	}
	list.add(this.incomingOrder);
	list.add(this.statistics);
	list.add(this.vehicles);
	list.add(this.auxData);
	list.add(this.dCData);
	list.add(this.depart);
	list.add(this.processingAtLoadingGates);
	list.add(this.processIncomingOrder);
	list.add(this.outgoingShipmentProcessing);
	list.add(this.shipmentGenerator);
	list.add(this.incomingOrderWindow);
	list.add(this.loadingWindow);
	return list;
}

/**
 * Narrows the superclass population to Supplier types by cast; agentsInRange does the same for its
 * list.
 */
@Override
public AgentList<? extends Supplier> getPopulation() {
	return (AgentList<? extends Supplier>) super.getPopulation();
}

@Override
public List<? extends Supplier> agentsInRange(double radius) {
	return (List<? extends Supplier>) super.agentsInRange(radius);
}

/**
 * Destroys each block before the superclass, the reverse of doFinish, which finishes the
 * superclass first.
 */
@AnyLogicInternalCodegenAPI
@Override
public void onDestroy() {
	this.incomingOrder.onDestroy();
	this.statistics.onDestroy();
	this.vehicles.onDestroy();
	this.auxData.onDestroy();
	this.dCData.onDestroy();
	this.depart.onDestroy();
	this.processingAtLoadingGates.onDestroy();
	this.processIncomingOrder.onDestroy();
	this.outgoingShipmentProcessing.onDestroy();
	this.shipmentGenerator.onDestroy();
	this.incomingOrderWindow.onDestroy();
	this.loadingWindow.onDestroy();
	super.onDestroy();
}

/**
 * Finishes the superclass first, then each block in creation order.
 */
@AnyLogicInternalCodegenAPI
@Override
public void doFinish() {
	super.doFinish();
	this.incomingOrder.doFinish();
	this.statistics.doFinish();
	this.vehicles.doFinish();
	this.auxData.doFinish();
	this.dCData.doFinish();
	this.depart.doFinish();
	this.processingAtLoadingGates.doFinish();
	this.processIncomingOrder.doFinish();
	this.outgoingShipmentProcessing.doFinish();
	this.shipmentGenerator.doFinish();
	this.incomingOrderWindow.doFinish();
	this.loadingWindow.doFinish();
}
}
