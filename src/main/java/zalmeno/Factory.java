/*
 * Models one factory site in the simulation: an embedded internalDC agent holds stock and places
 * outside orders, and a chain of embedded agents turns production requests into finished goods.
 * Demand reaches produce() from the DC's inventory-required event or from processOrder, and
 * produce() plans stock, backorders bill-of-materials (BOM) components and either creates a
 * production order or parks the amount as a per-product tail. Orders flow from the source through
 * the batcher and the time window into the backlog. triggerBacklogToPoll moves at most one of them
 * to the line processor, and completed cycles load output into the DC and record quantities, CO2,
 * costs and changeover data. Per-product line states in productStates gate produce(), polling and
 * availability checks. The constructor builds the embedded agents, doCreate configures and wires
 * them, and onStartup hands the DC its location and data and draws the icons.
 */
package zalmeno;

import alx_lib_new.ProductionBacklog;
import alx_lib_new.ProductionLineProcessor;
import alx_lib_new.ProductionLineUnit;
import alx_lib_new.ProductionOrder;
import alx_lib_new.ProductionOrderBatcher;
import alx_lib_new.ProductionOrderSource;
import alx_lib_new.ProductionStatistics;
import alx_lib_new.TimeWindowProcessing;
import alx_lib_new.Utils;

import com.alx.data.basic.facility.FactoryData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.facility.SiteData;
import com.alx.data.basic.product.AProduct;
import com.alx.data.basic.product.Product;
import com.alx.data.basic.production.BOM;
import com.alx.data.basic.production.BOMString;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.resource.Messages;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.batch.ProductionBatch;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IFactory;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.ProductionLineState;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.production.ChangeoverSetting;
import com.alx.data.simulation.production.IProductionType;
import com.alx.data.simulation.production.ProductPriority;
import com.alx.data.simulation.production.ProductionLine;
import com.alx.data.simulation.sourcing.SourceAvailability;
import com.alx.data.simulation.time_windows.TimeWindowType;
import com.alx.data.util.SVGIconUtilities;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExtRootModelAgent;
import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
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
import com.anylogic.libraries.processmodeling.ResourcePool;
import com.anylogic.libraries.processmodeling.Sink;

import java.awt.Color;
import java.awt.Font;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public class Factory extends Agent implements IFactory {

    /**
     * Site location: returned by getLocation, replaced by setLocation, passed to the DC in
     * onStartup and cleared to null in onDestroy.
     */
    public ILocationSim location;
    /**
     * Site record for this factory. The backlog type, product priorities and backlog flexibility
     * type are read after a cast to FactoryData, so anything other than FactoryData fails with a
     * ClassCastException. createIcons, toString and the header name text dereference it, so it
     * must be set before startup and before anything is drawn.
     */
    public SiteData siteData;
    /**
     * Written only by setState, which also passes the value to the DC and picks the visible icon;
     * the inspection close callback reads it to decide whether the normal icon comes back.
     */
    public SiteState state;
    /**
     * Flipped by inspect() and flipped back by the close callback given to the inspect manager.
     * setState combines it with Open to choose between the active and the normal icon.
     */
    private boolean inspecting;
    /**
     * Products whose running orders were suspended by setProductionState. They are added only when
     * suspendCurrentOrders is true and removed when the state returns to WORKING. The suspend scan
     * tests orders against the whole set, so products suspended earlier are matched again.
     */
    public LinkedHashSet<Product> suspendedProducts = new LinkedHashSet<>();
    /**
     * Line state per product. A product with no entry counts as WORKING through
     * getProductionState. setProductionState writes one entry for each product in an AProduct's
     * list, and the linked map keeps insertion order.
     */
    public LinkedHashMap<Product, ProductionLineState> productStates = new LinkedHashMap<>();

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -8637187623706851750L;

    @SuppressWarnings("rawtypes")
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal=createElementDescriptors(
    		Factory.class
    );

	@AnyLogicInternalCodegenAPI
	@Override
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}
	
	/**
	 * This agent declares no statecharts.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	//aliases for marking embedded agents of private types
	public DC internalDC;
	/**
	 * Creates production orders and keeps per-product tail quantities (getTail, addTail),
	 * production policies (getPolicy) and a productionExist check. doCreate connects its output to
	 * the batcher's input.
	 */
	public ProductionOrderSource productionOrderSource;
	/**
	 * Receives orders from the time window and passes removed orders to the line processor's
	 * input. Its backlogType is set in setupParameters, and its callbacks below feed it inventory,
	 * producing amounts and priorities.
	 */
	public ProductionBacklog productionBacklog;
	/**
	 * Final stop after the line processor; each order entering it adds one to the produced-orders
	 * statistic for its product.
	 */
	public Sink<ProductionOrder> sink;
	/**
	 * Sits between the source and the time window. A cut quantity goes back to the source's tail
	 * and an increase is planned as extra demand. Its extra port feeds sink1.
	 */
	public ProductionOrderBatcher productionOrderBatcher;
	/**
	 * Time window configured with TimeWindowType.PROCESSING_ORDERS in setupParameters; it lies
	 * between the batcher and the backlog.
	 */
	public TimeWindowProcessing productionOrdersWindow;
	/**
	 * Runs orders on production lines. It asks this factory for available inventory and reports
	 * production start, cycle completion and production end back to the handlers below.
	 */
	public ProductionLineProcessor productionLineProcessor;
	/**
	 * Disposes of orders leaving the batcher's extra port; it has no handlers, so those orders add
	 * nothing to the statistics.
	 */
	public Sink<ProductionOrder> sink1;
	/**
	 * Collects production statistics for this factory; its database logging is turned off in the
	 * instantiate method.
	 */
	public ProductionStatistics statistics;

	//external and internal names for marking embedded agents of private types 
	@Override
	public String getNameOf(Agent ao) {
		if(ao==internalDC) return "internalDC";
		if(ao==productionOrderSource) return "productionOrderSource";
		if(ao==productionBacklog) return "productionBacklog";
		if(ao==sink) return "sink";
		if(ao==productionOrderBatcher) return "productionOrderBatcher";
		if(ao==productionOrdersWindow) return "productionOrdersWindow";
		if(ao==productionLineProcessor) return "productionLineProcessor";
		if(ao==sink1) return "sink1";
		if(ao==statistics) return "statistics";
		return super.getNameOf(ao);
	}
	
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		return super.getAnimationSettingsOf(ao);
	}
	
	@Override
	public String getNameOf(AgentList<?> aol){
		return super.getNameOf(aol);
	}
	
	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aol) {
		return super.getAnimationSettingsOf(aol);
	}
	
	//new DC DC() 
	protected DC instantiate_internalDC_xjal(){
		DC _result_xjal =  
			new DC(getEngine(), this, null ){
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8637187622879575461L;

				@AnyLogicInternalCodegenAPI
				@Override
				public boolean isLoggingToDB(LoggingType loggingType){
					return false;
				}
				/* EVENTS */ 
				@Override
				public void atStartup() { Factory.this._internalDC_atStartup_xjal(this); }
				@Override
				public void onInventoryRequired(Product product, double quantity) { Factory.this._internalDC_onInventoryRequired_xjal(this, product, quantity); }
				@Override
				public void onLoad(Product product) { Factory.this._internalDC_onLoad_xjal(this, product); }
				@Override
				public void onUnload(Product product) { Factory.this._internalDC_onUnload_xjal(this, product); }
			};
		return _result_xjal;
	}
	private void setupParameters_internalDC_xjal( DC self, TableInput _t)	{
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_internalDC_xjal(DC self, TableInput _t){
	}

	//new ProductionOrderSource ProductionOrderSource() 
	protected ProductionOrderSource instantiate_productionOrderSource_xjal(){
		ProductionOrderSource _result_xjal =  
			new ProductionOrderSource(getEngine(), this, null );
		return _result_xjal;
	}
	private void setupParameters_productionOrderSource_xjal( ProductionOrderSource self, TableInput _t)	{
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_productionOrderSource_xjal(ProductionOrderSource self, TableInput _t){
	}

	//new ProductionBacklog ProductionBacklog() 
	protected ProductionBacklog instantiate_productionBacklog_xjal(){
		// The backlog's inventory, producing-amount and priority actions are answered from the DC,
		// the line processor and FactoryData, and its entered and removed events reach the
		// handlers below.
		ProductionBacklog _result_xjal =  
			new ProductionBacklog(getEngine(), this, null ){
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8637187622883768561L;
				/* ACTIONS */ 
				@Override
				public double getInventoryProductLeft(Product product) { return Factory.this._productionBacklog_getInventoryProductLeft_xjal(this, product); }
				@Override
				public double getProducingProductLeft(Product product) { return Factory.this._productionBacklog_getProducingProductLeft_xjal(this, product); }
				@Override
				public int getProductPriority(Product product) { return Factory.this._productionBacklog_getProductPriority_xjal(this, product); }
				@Override
				public void onEntered(ProductionOrder item) { Factory.this._productionBacklog_onEntered_xjal(this, item); }
				@Override
				public void onRemoved(ProductionOrder item) { Factory.this._productionBacklog_onRemoved_xjal(this, item); }
			};
		return _result_xjal;
	}
	/**
	 * Runs in doCreate before the backlog is created, so siteData must already hold FactoryData
	 * when doCreate runs.
	 */
	private void setupParameters_productionBacklog_xjal( ProductionBacklog self, TableInput _t)	{
		self.backlogType = ((FactoryData)siteData).getBacklogType(); 
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_productionBacklog_xjal(ProductionBacklog self, TableInput _t){
	}

	//new Sink<ProductionOrder> Sink() 
	protected Sink<ProductionOrder> instantiate_sink_xjal(){
		Sink<ProductionOrder> _result_xjal =  
			new Sink<ProductionOrder>(getEngine(), this, null ){
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8637187622683486693L;
				/* EVENTS */ 
				@Override
				public void onEnter(ProductionOrder agent) { Factory.this._sink_onEnter_xjal(this, agent); }
			};
		return _result_xjal;
	}
	private void setupParameters_sink_xjal( Sink<ProductionOrder> self, TableInput _t)	{
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_sink_xjal(Sink<ProductionOrder> self, TableInput _t){
	}

	//new ProductionOrderBatcher ProductionOrderBatcher() 
	protected ProductionOrderBatcher instantiate_productionOrderBatcher_xjal(){
		// Quantity cuts and increases made by the batcher are sent to the two batcher handlers
		// below.
		ProductionOrderBatcher _result_xjal =  
			new ProductionOrderBatcher(getEngine(), this, null ){
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8637187622699150582L;
				/* EVENTS */ 
				@Override
				public void onOrderQuantityCut(ProductionOrder productionOrder, double cutQuantity) { Factory.this._productionOrderBatcher_onOrderQuantityCut_xjal(this, productionOrder, cutQuantity); }
				@Override
				public void onOrderQuantityIncrease(ProductionOrder productionOrder, double increaseQuantity) { Factory.this._productionOrderBatcher_onOrderQuantityIncrease_xjal(this, productionOrder, increaseQuantity); }
			};
		return _result_xjal;
	}
	private void setupParameters_productionOrderBatcher_xjal( ProductionOrderBatcher self, TableInput _t)	{
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_productionOrderBatcher_xjal(ProductionOrderBatcher self, TableInput _t){
	}

	//new TimeWindowProcessing TimeWindowProcessing() 
	protected TimeWindowProcessing instantiate_productionOrdersWindow_xjal(){
		TimeWindowProcessing _result_xjal =  
			new TimeWindowProcessing(getEngine(), this, null );
		return _result_xjal;
	}
	/**
	 * Selects the time-window kind before the window agent is created in doCreate.
	 */
	private void setupParameters_productionOrdersWindow_xjal( TimeWindowProcessing self, TableInput _t)	{
		self.timeWindowType = TimeWindowType.PROCESSING_ORDERS; 
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_productionOrdersWindow_xjal(TimeWindowProcessing self, TableInput _t){
	}

	//new ProductionLineProcessor ProductionLineProcessor() 
	protected ProductionLineProcessor instantiate_productionLineProcessor_xjal(){
		// Inventory lookups and the cycle-completed, production-start and production-end events of
		// the line processor are sent to this factory.
		ProductionLineProcessor _result_xjal =  
			new ProductionLineProcessor(getEngine(), this, null ){
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8637187622612138417L;
				/* ACTIONS */ 
				@Override
				public double getAvailableInventory(Product product) { return Factory.this._productionLineProcessor_getAvailableInventory_xjal(this, product); }
				@Override
				public void onCycleCompleted(ProductionOrder productionOrder, double producedQuantity, Map<ProductionLineUnit, Double> productionCycleChangeoverTimeDays, ResourcePool<ProductionLineUnit> productionLinesPool) { Factory.this._productionLineProcessor_onCycleCompleted_xjal(this, productionOrder, producedQuantity, productionCycleChangeoverTimeDays, productionLinesPool); }
				@Override
				public void onProductionStart(ProductionOrder order, List<ProductionLineUnit> lines) { Factory.this._productionLineProcessor_onProductionStart_xjal(this, order, lines); }
				@Override
				public void onProductionEnd(ProductionOrder order) { Factory.this._productionLineProcessor_onProductionEnd_xjal(this, order); }
			};
		return _result_xjal;
	}
	private void setupParameters_productionLineProcessor_xjal( ProductionLineProcessor self, TableInput _t)	{
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_productionLineProcessor_xjal(ProductionLineProcessor self, TableInput _t){
	}

	//new Sink<ProductionOrder> Sink() 
	protected Sink<ProductionOrder> instantiate_sink1_xjal(){
		Sink<ProductionOrder> _result_xjal =  
			new Sink<ProductionOrder>(getEngine(), this, null );
		return _result_xjal;
	}
	private void setupParameters_sink1_xjal( Sink<ProductionOrder> self, TableInput _t)	{
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_sink1_xjal(Sink<ProductionOrder> self, TableInput _t){
	}

	//new ProductionStatistics ProductionStatistics() 
	protected ProductionStatistics instantiate_statistics_xjal(){
		// Database logging is turned off for the statistics agent, as it is for the DC.
		ProductionStatistics _result_xjal =  
			new ProductionStatistics(getEngine(), this, null ){
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8637187618316433890L;

				@AnyLogicInternalCodegenAPI
				@Override
				public boolean isLoggingToDB(LoggingType loggingType){
					return false;
				}
			};
		return _result_xjal;
	}
	private void setupParameters_statistics_xjal( ProductionStatistics self, TableInput _t)	{
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_statistics_xjal(ProductionStatistics self, TableInput _t){
	}

	/**
	 * Gives the DC this factory's site data when the DC starts; onStartup sets it again together
	 * with the location.
	 */
	private void _internalDC_atStartup_xjal(DC self){
		self.setData(siteData);
	}

	/**
	 * Splits a required quantity between own production and external ordering. With no production
	 * for the product, everything is ordered. In WORKING or BREAK, the production type's
	 * productionAmount decides the share to produce: for 100 required and 60 returned, 60 goes to
	 * produce() and 40 is ordered. FAILURE drops the request entirely. Any other state, such as
	 * SHUTDOWN, orders the full amount. produce() is only reached in WORKING and BREAK, the two
	 * states it accepts without throwing.
	 */
	private void _internalDC_onInventoryRequired_xjal(DC self, Product product, double quantity){
		double toOrder = quantity;
		if(productionOrderSource.productionExist(product)){
			ProductionLineState state = getProductionState(product);
			if(state == ProductionLineState.WORKING || state == ProductionLineState.BREAK){
				double toProduce = ((IProductionType)productionOrderSource.getPolicy(product).getCustomTypeInstance()).productionAmount(quantity);
				produce(product, toProduce);
				toOrder -= toProduce;
			}else if(state == ProductionLineState.FAILURE){
				toOrder = 0;
			}
		}
		// The 1e-8 threshold skips an order when production covers the whole quantity and only
		// floating-point residue remains; a planned amount and an outside order are always created
		// together.
		if(toOrder > 1e-8){
			self.inventory.plan(product, toOrder);
			self.orderSource.createOrder(product, toOrder);
		}
	}

	/**
	 * New stock may let a waiting backlog order start, so the backlog is refreshed for the product
	 * and a poll is attempted.
	 */
	private void _internalDC_onLoad_xjal(DC self, Product product){
		productionBacklog.update(product);
		triggerBacklogToPoll();
	}

	/**
	 * Only the backlog's view of the product is refreshed; no poll is attempted after stock
	 * leaves.
	 */
	private void _internalDC_onUnload_xjal(DC self, Product product){
		productionBacklog.update(product);
	}

	/**
	 * DC available stock multiplied by the product's conversion factor to the factory's unit, so
	 * the backlog compares amounts in one unit. For example, 10 on hand and a factor of 1000
	 * report 10000.
	 */
	private double _productionBacklog_getInventoryProductLeft_xjal(ProductionBacklog self, Product product){
		double _value = internalDC.inventory.getAvailableInventory(product) * product.convertToUnit(getData().getUnit());
		return _value;
	}

	/**
	 * Amount currently on the lines for the product, converted with the same factor as the
	 * inventory figure above.
	 */
	private double _productionBacklog_getProducingProductLeft_xjal(ProductionBacklog self, Product product){
		double _value = productionLineProcessor.getCurrentProducing(product) * product.convertToUnit(getData().getUnit());
		return _value;
	}

	/**
	 * Returns the number of a priority entry whose product list contains the product, or 0 when no
	 * entry lists it. findAny does not fix which entry wins when several list the product.
	 */
	private int _productionBacklog_getProductPriority_xjal(ProductionBacklog self, Product product){
		int _value = ((FactoryData)siteData).getProductPriorities().stream()
				.filter(priority -> priority.getProduct().list().contains(product))
				.map(ProductPriority::getNumber)
				.findAny()
				.orElse(0);
		return _value;
	}

	/**
	 * Every order entering the backlog gives polling a chance to start it at once.
	 */
	private void _productionBacklog_onEntered_xjal(ProductionBacklog self, ProductionOrder productionOrder){
		triggerBacklogToPoll();
	}

	/**
	 * Called when an order leaves the backlog for the lines. Each BOM component's requirement is
	 * moved from backorder to reservation: for an order of 50, a BOM quantity of 10 and a
	 * component quantity of 3, 15 units are un-backordered and reserved. A failed reservation
	 * raises a model error. The order is handed to the processor's prepare only after all
	 * components are reserved.
	 */
	private void _productionBacklog_onRemoved_xjal(ProductionBacklog self, ProductionOrder productionOrder){
		if(productionOrder.getBOM() != null){
			BOM bom = productionOrder.getBOM();
			for(BOMString component : bom.getComponents()){
				double req = productionOrder.getQuantity() / bom.getQuantity() * component.getQuantity();
				Product prod = component.getProduct();
				internalDC.inventory.removeBackorder(prod, req);
				if(!internalDC.inventory.reserve(prod, req)){
					error("Cannot reserve product: " + prod + ", amount: " + req);
				}
			}
		}
		productionLineProcessor.prepare(productionOrder);
	}

	/**
	 * Counts one finished order per product name; quantities are recorded separately when cycles
	 * complete.
	 */
	private void _sink_onEnter_xjal(Sink<ProductionOrder> self, ProductionOrder agent){
		statistics.addProducedOrdersStats(1.0, agent.getProduct().getName());
	}

	/**
	 * The quantity the batcher trimmed is kept as the product's tail at the source;
	 * setProductionState turns tails into orders when the product returns to WORKING.
	 */
	private void _productionOrderBatcher_onOrderQuantityCut_xjal(ProductionOrderBatcher self, ProductionOrder productionOrder, double cutQuantity){
		productionOrderSource.addTail(productionOrder.getProduct(), cutQuantity);
	}

	/**
	 * Extra quantity added by the batcher is accounted the same way as in produce(): the product
	 * is planned, components are backordered in product-name order, and by-products are planned.
	 * For an increase of 20, a BOM quantity of 10 and a component quantity of 4, 8 units are
	 * backordered. The increase is also counted as a production request.
	 */
	private void _productionOrderBatcher_onOrderQuantityIncrease_xjal(ProductionOrderBatcher self, ProductionOrder productionOrder, double increaseQuantity){
		Product product = productionOrder.getProduct();
		BOM bom = productionOrder.getBOM();
		internalDC.planInventory(product, increaseQuantity);
		if (bom != null) {
			List<BOMString> components = bom.getComponents().stream().sorted(Comparator.comparing(c -> c.getProduct().getName())).toList();
			for(BOMString component : components) {
				double req = increaseQuantity / bom.getQuantity() * component.getQuantity();
				internalDC.inventory.backorder(component.getProduct(), req);
			}
			for(BOMString component : bom.getSubProducts()) {
				double req = increaseQuantity / bom.getQuantity() * component.getQuantity();
				internalDC.planInventory(component.getProduct(), req);
			}
		}
		statistics.addProductionRequestsStats(increaseQuantity, product, product.getName());
	}

	/**
	 * Gives the line processor the DC's available stock as is, without the unit conversion the
	 * backlog callbacks apply.
	 */
	private double _productionLineProcessor_getAvailableInventory_xjal(ProductionLineProcessor self, Product product){
		double _value = internalDC.inventory.getAvailableInventory(product);
		return _value;
	}

	private void _productionLineProcessor_onCycleCompleted_xjal(ProductionLineProcessor self, ProductionOrder productionOrder, double producedQuantity, Map<ProductionLineUnit, Double> productionCycleChangeoverTimeDays, ResourcePool<ProductionLineUnit> productionLinesPool){
		// Stock loading, CO2 and production cost are handled only for output above 1e-8. The
		// changeover statistics after this block run for every cycle, including one that produced
		// nothing.
		if(producedQuantity > 1e-8){
			internalDC.inventory.load(productionOrder.getProduct(), producedQuantity);
			statistics.addProducedStats(producedQuantity, productionOrder.getProduct(), productionOrder.getProduct().getName());
			statistics.addProductionCO2(productionOrder.getPolicy().getCo2Emissions() * producedQuantity, productionOrder.getProduct().getName());
			// CO2 equals the policy's per-unit emission times the quantity produced, for example
			// 0.5 × 200 = 100. It is added both to the production statistics by product name and
			// to the line pool's table.
			self.addPoolStatisticsData(productionLinesPool, Utils.ProductionLinesTableData.CO2Emissions, productionOrder.getPolicy().getCo2Emissions() * producedQuantity);
			BOM bom = productionOrder.getBOM();
			if(bom != null){
				for(BOMString component : bom.getSubProducts()){
					// By-products scale with output: 30 produced with a BOM quantity of 10 and a
					// by-product quantity of 2 loads 6 units.
					double quantity = producedQuantity / bom.getQuantity() * component.getQuantity();
					internalDC.inventory.load(component.getProduct(), quantity);
					statistics.addProducedStats(quantity, component.getProduct(), component.getProduct().getName());
				}
			}
			ProductionBatch batch = productionOrder.getBatch();
			// the batch cost overrides the policy cost when it is set
			double cost = batch != null && !(batch.getProductionCostPerUnit() < 1e-10)
					? batch.getProductionCostPerUnit() * producedQuantity
					: productionOrder.getPolicy().getCost() * producedQuantity;
			// The currency is chosen by the same test as the cost, so amount and unit always come
			// from the same source. With a batch cost of 2.5 per unit and 40 produced, 100 is
			// charged in the batch's cost unit. A batch cost below 1e-10, or no batch, falls back
			// to the policy's cost and cost unit.
			MeasurementUnit currency = batch != null && !(batch.getProductionCostPerUnit() < 1e-10)
					? batch.getCostUnit()
					: productionOrder.getPolicy().getCostUnit();
			// Global statistics receive the cost in its own currency together with that unit. The
			// order and pool tables get the value converted to the finances unit from the
			// statistics settings.
			ALX.statistics().updateProductionCosts(this, productionOrder.getProduct(), cost, currency);
			MeasurementUnit costUnit = ALX.getStatisticsContainer().getSettings().getFinancesUnit();
			double costValue = ALX.getScenario().getUnitConverter().convertUnits(cost, currency, costUnit);
			productionOrder.addData(Utils.ProductionOrdersTableData.TotalProductionCost, costValue);
			self.addPoolStatisticsData(productionLinesPool, Utils.ProductionLinesTableData.TotalProductionCost, costValue);
		}
		// Total changeover time for this cycle: the sum over all lines of their changeover days,
		// converted to the statistics time unit.
		MeasurementUnit timeUnit = ALX.getStatisticsContainer().getSettings().getTimeUnit();
		double changeoverTimeValue = productionCycleChangeoverTimeDays.entrySet().stream()
				.mapToDouble(entry -> ALX.getScenario().getUnitConverter().convertFromDays(entry.getValue(), timeUnit))
				.sum();
		self.addPoolStatisticsData(productionLinesPool, Utils.ProductionLinesTableData.TotalChangeoverTime, changeoverTimeValue);
		MeasurementUnit costUnit = ALX.getStatisticsContainer().getSettings().getFinancesUnit();
		// Changeover cost scales with how much of the configured changeover actually happened. A
		// configured 2 days costing 300, with 0.5 days applied, gives a ratio of 0.25 and a cost
		// of 75. A configured duration of 1e-8 days or less uses a ratio of 1 and charges the full
		// cost, which avoids dividing by zero.
		double changeoverCostValue = productionCycleChangeoverTimeDays.entrySet().stream().mapToDouble(entry -> {
			ChangeoverSetting changeover = entry.getKey().getChangeover();
			double changeoverDurationRatio = changeover.getDurationDays() > 1e-8 ? entry.getValue() / changeover.getDurationDays() : 1.0;
			return ALX.getScenario().getUnitConverter().convertUnits(changeoverDurationRatio * changeover.getCost(), changeover.getCostUnit(), costUnit);
		}).sum();
		self.addPoolStatisticsData(productionLinesPool, Utils.ProductionLinesTableData.TotalChangeoverCost, changeoverCostValue);
		// Recomputes the same per-line cost and records it under the line name, the line's last
		// product and the new product, and adds it to the global total costs in the finances unit.
		productionCycleChangeoverTimeDays.entrySet().forEach(entry -> {
			ChangeoverSetting changeover = entry.getKey().getChangeover();
			double changeoverDurationRatio = changeover.getDurationDays() > 1e-8 ? entry.getValue() / changeover.getDurationDays() : 1.0;
			double value = ALX.getScenario().getUnitConverter().convertUnits(changeoverDurationRatio * changeover.getCost(), changeover.getCostUnit(), costUnit);
			statistics.addProductionLineChangeoverCost(value, costUnit, entry.getKey().getLineData().getName(), entry.getKey().getLastProduct().getName(), productionOrder.getProduct().getName());
			ALX.statistics().addValue(this, "i18n-StatisticsNames_TotalCosts", value, costUnit);
		});
		// Per-line changeover time is recorded in days without conversion and labelled with the
		// name of the order policy's production line.
		productionCycleChangeoverTimeDays.entrySet().forEach(entry -> statistics.addProductionLineChangeoverTime(entry.getValue(), productionOrder.getPolicy().getProductionLine().getName(), entry.getKey().getLastProduct().getName(), productionOrder.getProduct().getName()));
	}

	/**
	 * Components reserved when the order left the backlog are now unloaded from the DC for the
	 * full order quantity: an order of 50 with a BOM quantity of 10 and a component quantity of 3
	 * unloads 15. addData is called once per assigned line, with 0 for a line without a
	 * changeover. A poll follows because the product's producing amount has changed.
	 */
	private void _productionLineProcessor_onProductionStart_xjal(ProductionLineProcessor self, ProductionOrder order, List<ProductionLineUnit> lines){
		if(order.getBOM() != null){
			for(BOMString component : order.getBOM().getComponents()){
				double quantity = order.getQuantity() / order.getBOM().getQuantity() * component.getQuantity();
				internalDC.inventory.unload(component.getProduct(), quantity);
			}
		}
		MeasurementUnit costUnit = ALX.getStatisticsContainer().getSettings().getFinancesUnit();
		for(ProductionLineUnit line : lines){
			double costValue = 0;
			if(line.isChangeoverApplied()){
				costValue = ALX.getScenario().getUnitConverter().convertUnits(line.getChangeover().getCost(), line.getChangeover().getCostUnit(), costUnit);
			}
			order.addData(Utils.ProductionOrdersTableData.TotalChangeoverCost, costValue);
		}
		productionBacklog.update(order.getProduct());
		triggerBacklogToPoll();
	}

	/**
	 * Lines freed by a finished order may take another backlog order, so a poll is attempted.
	 */
	private void _productionLineProcessor_onProductionEnd_xjal(ProductionLineProcessor self, ProductionOrder order){
		triggerBacklogToPoll();
	}

	/**
	 * View shown by navigate(); getViewAreas also reports the origin area declared below.
	 */
	public ViewArea viewArea = new ViewArea(this, null, 50.0, 50.0, 940.0, 440.0);

	//ViewArea of top-level graphical element
	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output) {
		if (output != null) {
			output.put("viewArea", viewArea);
			output.put("_origin_VA", _origin_VA);
		}
		// Counts the two areas of this class plus those reported by the superclass.
		return 2 + super.getViewAreas(output);
	}
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1500.0, 900.0);

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	@SuppressWarnings({ "incomplete-switch", "unchecked" })
	public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
		switch(_shape){
			case _iconGroupNormal: {
				ShapeGroup self = iconGroupNormal;
				inspect();
				iconGroupNormal.setVisible(false);
				iconGroupActive.setVisible(true);
				break;
			}
			case _iconGroupDisabled: {
				ShapeGroup self = iconGroupDisabled;
				inspect();
				break;
			}
			case _iconGroupActive: {
				ShapeGroup self = iconGroupActive;
				inspect();
				iconGroupNormal.setVisible(true);
				iconGroupActive.setVisible(false);
				break;
			}
			case _modelIconGroup: {
				ShapeGroup self = modelIconGroup;
				return true;
			}
			case _roundRectangle2: {
				ShapeRoundedRectangle self = roundRectangle2;
				getExperimentHost().setPresentable(getRootAgent());
				getExperimentHost().setZoomAndPanningEnabled(false);
				break;
			}
			default:
			return super.onShapeClick(_shape, index, clickx, clicky);
		}
		return false;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent ag) {
		return super.isEmbeddedAgentPresentationVisible(ag);
	}

	/**
	 * Each shape has a unique int id used by onShapeClick and by the onClick overrides; ids run
	 * from 1 to 73, and _SHAPE_NEXT_ID_xjal holds the next free value, 74.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle = 1;

	protected ShapeRoundedRectangle roundRectangle;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle29 = 2;

	protected ShapeRectangle rectangle29;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle30 = 3;

	protected ShapeRectangle rectangle30;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle27 = 4;

	protected ShapeRectangle rectangle27;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle28 = 5;

	protected ShapeRectangle rectangle28;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle26 = 6;

	protected ShapeRectangle rectangle26;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle23 = 7;

	protected ShapeRectangle rectangle23;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle21 = 8;

	protected ShapeRectangle rectangle21;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle22 = 9;

	protected ShapeRectangle rectangle22;
	@AnyLogicInternalCodegenAPI
	protected static final int _text5 = 10;

	protected ShapeText text5;
	@AnyLogicInternalCodegenAPI
	protected static final int _text6 = 11;

	protected ShapeText text6;
	@AnyLogicInternalCodegenAPI
	protected static final int _text14 = 12;

	protected ShapeText text14;
	@AnyLogicInternalCodegenAPI
	protected static final int _text11 = 13;

	protected ShapeText text11;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle24 = 14;

	protected ShapeRectangle rectangle24;
	@AnyLogicInternalCodegenAPI
	protected static final int _text17 = 15;

	protected ShapeText text17;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle25 = 16;

	protected ShapeRectangle rectangle25;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle33 = 17;

	protected ShapeRectangle rectangle33;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle34 = 18;

	protected ShapeRectangle rectangle34;
	@AnyLogicInternalCodegenAPI
	protected static final int _text8 = 19;

	protected ShapeText text8;
	@AnyLogicInternalCodegenAPI
	protected static final int _text38 = 20;

	protected ShapeText text38;
	@AnyLogicInternalCodegenAPI
	protected static final int _text39 = 21;

	protected ShapeText text39;
	@AnyLogicInternalCodegenAPI
	protected static final int _text32 = 22;

	protected ShapeText text32;
	@AnyLogicInternalCodegenAPI
	protected static final int _text47 = 23;

	protected ShapeText text47;
	@AnyLogicInternalCodegenAPI
	protected static final int _text37 = 24;

	protected ShapeText text37;
	@AnyLogicInternalCodegenAPI
	protected static final int _text40 = 25;

	protected ShapeText text40;
	@AnyLogicInternalCodegenAPI
	protected static final int _text20 = 26;

	protected ShapeText text20;
	@AnyLogicInternalCodegenAPI
	protected static final int _text21 = 27;

	protected ShapeText text21;
	@AnyLogicInternalCodegenAPI
	protected static final int _text22 = 28;

	protected ShapeText text22;
	@AnyLogicInternalCodegenAPI
	protected static final int _text44 = 29;

	protected ShapeText text44;
	@AnyLogicInternalCodegenAPI
	protected static final int _text45 = 30;

	protected ShapeText text45;
	@AnyLogicInternalCodegenAPI
	protected static final int _text46 = 31;

	protected ShapeText text46;
	@AnyLogicInternalCodegenAPI
	protected static final int _text48 = 32;

	protected ShapeText text48;
	@AnyLogicInternalCodegenAPI
	protected static final int _text49 = 33;

	protected ShapeText text49;
	@AnyLogicInternalCodegenAPI
	protected static final int _text51 = 34;

	protected ShapeText text51;
	@AnyLogicInternalCodegenAPI
	protected static final int _text19 = 35;

	protected ShapeText text19;
	@AnyLogicInternalCodegenAPI
	protected static final int _text41 = 36;

	protected ShapeText text41;
	@AnyLogicInternalCodegenAPI
	protected static final int _text42 = 37;

	protected ShapeText text42;
	@AnyLogicInternalCodegenAPI
	protected static final int _text43 = 38;

	protected ShapeText text43;
	@AnyLogicInternalCodegenAPI
	protected static final int _text50 = 39;

	protected ShapeText text50;
	@AnyLogicInternalCodegenAPI
	protected static final int _elementsDescription = 40;

	protected ShapeGroup elementsDescription;
	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupNormal = 41;

	protected ShapeGroup iconGroupNormal;
	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupDisabled = 42;

	protected ShapeGroup iconGroupDisabled;
	@AnyLogicInternalCodegenAPI
	protected static final int _iconGroupActive = 43;

	protected ShapeGroup iconGroupActive;
	@AnyLogicInternalCodegenAPI
	protected static final int _svgIconShield = 44;

	protected ShapeRectangle svgIconShield;
	@AnyLogicInternalCodegenAPI
	protected static final int _modelIconBackground = 45;

	protected ShapeOval modelIconBackground;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline3 = 46;

	protected ShapePolyLine polyline3;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle1 = 47;

	protected ShapeRectangle rectangle1;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline7 = 48;

	protected ShapePolyLine polyline7;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline8 = 49;

	protected ShapePolyLine polyline8;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline9 = 50;

	protected ShapePolyLine polyline9;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval3 = 51;

	protected ShapeOval oval3;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval4 = 52;

	protected ShapeOval oval4;
	@AnyLogicInternalCodegenAPI
	protected static final int _oval5 = 53;

	protected ShapeOval oval5;
	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle2 = 54;

	protected ShapeRectangle rectangle2;
	@AnyLogicInternalCodegenAPI
	protected static final int _modelIconGroup = 55;

	protected ShapeGroup modelIconGroup;
	@AnyLogicInternalCodegenAPI
	protected static final int _text13 = 56;

	protected ShapeText text13;
	@AnyLogicInternalCodegenAPI
	protected static final int _text9 = 57;

	protected ShapeText text9;
	@AnyLogicInternalCodegenAPI
	protected static final int _text10 = 58;

	protected ShapeText text10;
	@AnyLogicInternalCodegenAPI
	protected static final int _text12 = 59;

	protected ShapeText text12;
	@AnyLogicInternalCodegenAPI
	protected static final int _text15 = 60;

	protected ShapeText text15;
	@AnyLogicInternalCodegenAPI
	protected static final int _text16 = 61;

	protected ShapeText text16;
	@AnyLogicInternalCodegenAPI
	protected static final int _text18 = 62;

	protected ShapeText text18;
	@AnyLogicInternalCodegenAPI
	protected static final int _text23 = 63;

	protected ShapeText text23;
	@AnyLogicInternalCodegenAPI
	protected static final int _flowcahrtBlocksNamesGroup = 64;

	protected ShapeGroup flowcahrtBlocksNamesGroup;
	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle1 = 65;

	protected ShapeRoundedRectangle roundRectangle1;
	@AnyLogicInternalCodegenAPI
	protected static final int _name = 66;

	protected ShapeText name;
	@AnyLogicInternalCodegenAPI
	protected static final int _type = 67;

	protected ShapeText type;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline = 68;

	protected ShapePolyLine polyline;
	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle3 = 69;

	protected ShapeRoundedRectangle roundRectangle3;
	@AnyLogicInternalCodegenAPI
	protected static final int _dateTime = 70;

	protected ShapeText dateTime;
	@AnyLogicInternalCodegenAPI
	protected static final int _btm = 71;

	protected ShapeText btm;
	@AnyLogicInternalCodegenAPI
	protected static final int _roundRectangle2 = 72;

	protected ShapeRoundedRectangle roundRectangle2;
	@AnyLogicInternalCodegenAPI
	protected static final int _headerGroup = 73;

	protected ShapeGroup headerGroup;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 74;

	/**
	 * Text fonts are shared objects: text6, text14, text11, text17 and text8 reuse this instance,
	 * so changing it changes six labels.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text5_Font = new Font("SansSerif", Font.PLAIN, 20);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text6_Font = _text5_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text14_Font = _text5_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text11_Font = _text5_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text17_Font = _text5_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text8_Font = _text5_Font;

	/**
	 * Shared by twenty description texts: text38 and the nineteen constants that alias it below.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text38_Font = new Font("SansSerif", Font.PLAIN, 14);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text39_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text32_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text47_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text37_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text40_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text20_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text21_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text22_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text44_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text45_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text46_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text48_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text49_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text51_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text19_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text41_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text42_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text43_Font = _text38_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text50_Font = _text38_Font;

	/**
	 * Shared by the eight flowchart caption texts, text13 and the seven that alias it.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text13_Font = new Font("Tahoma", Font.PLAIN, 10);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text9_Font = _text13_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text10_Font = _text13_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text12_Font = _text13_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text15_Font = _text13_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text16_Font = _text13_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text18_Font = _text13_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text23_Font = _text13_Font;

	/**
	 * The header name and the type label use the same bold font.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _name_Font = new Font("Tahoma", Font.BOLD, 20);

	@AnyLogicInternalCodegenAPI
	protected static final Font _type_Font = _name_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _dateTime_Font = new Font("Tahoma", Font.BOLD, 18);

	@AnyLogicInternalCodegenAPI
	protected static final Font _btm_Font = new Font("Tahoma", Font.PLAIN, 20);

	//default colors of top-level graphical elements
	protected static final Color _roundRectangle_Line_Color = new Color(0xffdddfe0, true);

	protected static final Color _rectangle29_Fill_Color = new Color(0xff0e4673, true);

	protected static final Color _rectangle30_Fill_Color = new Color(0xfff7fafa, true);

	protected static final Color _rectangle27_Fill_Color = new Color(0xff0e4673, true);

	protected static final Color _rectangle28_Fill_Color = new Color(0xfff7fafa, true);

	protected static final Color _rectangle26_Fill_Color = new Color(0xff0e4673, true);

	protected static final Color _rectangle23_Fill_Color = new Color(0xfff7fafa, true);

	protected static final Color _rectangle21_Fill_Color = new Color(0xfff7fafa, true);

	protected static final Color _rectangle22_Fill_Color = new Color(0xff0e4673, true);

	protected static final Color _rectangle24_Fill_Color = new Color(0xff0e4673, true);

	protected static final Color _rectangle25_Fill_Color = new Color(0xfff7fafa, true);

	protected static final Color _rectangle33_Fill_Color = new Color(0xff0e4673, true);

	protected static final Color _rectangle34_Fill_Color = new Color(0xfff7fafa, true);

	protected static final Color _modelIconBackground_Fill_Color = new Color(0xfff08621, true);

	protected static final Color _rectangle1_Fill_Color = new Color(0xfff08621, true);

	protected static final Color _rectangle2_Fill_Color = new Color(0xfff08621, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text13_Color = new Color(0xff73778a, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text9_Color = new Color(0xff73778a, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text10_Color = new Color(0xff73778a, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text12_Color = new Color(0xff73778a, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text15_Color = new Color(0xff73778a, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text16_Color = new Color(0xff73778a, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text18_Color = new Color(0xff73778a, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text23_Color = new Color(0xff73778a, true);

	protected static final Color _roundRectangle1_Fill_Color = new Color(0xfff4f5f9, true);

	protected static final Color _roundRectangle1_Line_Color = new Color(0xfff4f5f9, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _name_Color = new Color(0xff4b7fff, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _type_Color = new Color(0xff73778a, true);

	protected static final Color _polyline_Line_Color = new Color(0xff73778a, true);

	protected static final Color _roundRectangle3_Fill_Color = new Color(0xff3c3f4a, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _btm_Color = new Color(0xff73778a, true);

	/**
	 * Built with hasalpha true, so the top byte is alpha; it is zero here, so the header rectangle
	 * is invisible and serves only as a click area.
	 */
	protected static final Color _roundRectangle2_Fill_Color = new Color(0x00ff0000, true);

	
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		// Must run after _createPersistentElementsAP0_xjal, because the groups added here are only
		// assigned there; doCreate keeps that order.
		level.addAll(new LevelElement[] {roundRectangle, elementsDescription, iconGroupNormal, iconGroupDisabled, iconGroupActive, svgIconShield, flowcahrtBlocksNamesGroup, headerGroup});	}
	
	protected Level level;

	/**
	 * Filled in instantiatePersistentElements_xjal with the single level and returned as is by
	 * getLevels.
	 */
	private Level[] _getLevels_xjal;
	
	@Override
	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	protected ShapeTopLevelPresentationGroup presentation;

	protected ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	
	/**
	 * Builds the plain shapes that the groups in _createPersistentElementsAP0_xjal are made of, so
	 * it must run first. It is called from the constructor path, while the groups are built in
	 * doCreate. Every description panel shape starts hidden.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal(){
		roundRectangle = new ShapeRoundedRectangle(false, 50.0, 380.0, 0.0, _roundRectangle_Line_Color, com.anylogic.engine.presentation.ColorConstants.white, 80.0, 60.0, 4.0, 1.0, LINE_STYLE_SOLID);
		rectangle29 = new ShapeRectangle(SHAPE_DRAW_2D, true, -1040.0, 60.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle29_Fill_Color, 439.858, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle29.setVisible(false);
		rectangle30 = new ShapeRectangle(SHAPE_DRAW_2D, true, -1040.0, 120.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle30_Fill_Color, 439.858, 210.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle30.setVisible(false);
		rectangle27 = new ShapeRectangle(SHAPE_DRAW_2D, true, 160.0, -540.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle27_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle27.setVisible(false);
		rectangle28 = new ShapeRectangle(SHAPE_DRAW_2D, true, 160.0, -480.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle28_Fill_Color, 420.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle28.setVisible(false);
		rectangle26 = new ShapeRectangle(SHAPE_DRAW_2D, true, -1040.0, 350.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle26_Fill_Color, 439.858, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle26.setVisible(false);
		rectangle23 = new ShapeRectangle(SHAPE_DRAW_2D, true, -1040.0, -480.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle23_Fill_Color, 440.0, 520.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle23.setVisible(false);
		rectangle21 = new ShapeRectangle(SHAPE_DRAW_2D, true, -560.0, -480.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle21_Fill_Color, 680.0, 520.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle21.setVisible(false);
		rectangle22 = new ShapeRectangle(SHAPE_DRAW_2D, true, -560.0, -540.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle22_Fill_Color, 680.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle22.setVisible(false);
		text5 = new ShapeText(SHAPE_DRAW_2D, false, -1019.054, 370.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, "Location", _text5_Font, ALIGNMENT_LEFT);
		text5.setVisible(false);
		text6 = new ShapeText(SHAPE_DRAW_2D, false, -1019.054, 80.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, "Data", _text6_Font, ALIGNMENT_LEFT);
		text6.setVisible(false);
		text14 = new ShapeText(SHAPE_DRAW_2D, false, 180.0, -520.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, "Technical", _text14_Font, ALIGNMENT_LEFT);
		text14.setVisible(false);
		text11 = new ShapeText(SHAPE_DRAW_2D, false, -540.0, -520.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, "Functioning", _text11_Font, ALIGNMENT_LEFT);
		text11.setVisible(false);
		rectangle24 = new ShapeRectangle(SHAPE_DRAW_2D, true, -1040.0, -540.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle24_Fill_Color, 440.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle24.setVisible(false);
		text17 = new ShapeText(SHAPE_DRAW_2D, false, -1020.0, -520.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, "Behavior", _text17_Font, ALIGNMENT_LEFT);
		text17.setVisible(false);
		rectangle25 = new ShapeRectangle(SHAPE_DRAW_2D, true, -1040.0, 410.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle25_Fill_Color, 439.858, 130.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle25.setVisible(false);
		rectangle33 = new ShapeRectangle(SHAPE_DRAW_2D, true, -560.0, 60.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle33_Fill_Color, 420.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle33.setVisible(false);
		rectangle34 = new ShapeRectangle(SHAPE_DRAW_2D, true, -560.0, 120.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, _rectangle34_Fill_Color, 420.0, 360.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle34.setVisible(false);
		text8 = new ShapeText(SHAPE_DRAW_2D, false, -540.0, 80.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, "Internal DC", _text8_Font, ALIGNMENT_LEFT);
		text8.setVisible(false);
		text38 = new ShapeText(SHAPE_DRAW_2D, false, -998.108, 470.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Contain data on factory location \r\n(latitude, longitude, country, city etc. (if available)\r\nand available paths)", _text38_Font, ALIGNMENT_LEFT);
		text38.setVisible(false);
		text39 = new ShapeText(SHAPE_DRAW_2D, false, -998.108, 170.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Data from DCs and Factories table. ", _text39_Font, ALIGNMENT_LEFT);
		text39.setVisible(false);
		text32 = new ShapeText(SHAPE_DRAW_2D, false, 210.0, -430.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Called at the model creation. \r\nCustomize agent setup if required.", _text32_Font, ALIGNMENT_LEFT);
		text32.setVisible(false);
		text47 = new ShapeText(SHAPE_DRAW_2D, false, -998.108, 230.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Additional data for factory - stored in internal DC:\r\n - ordering rules\r\n - sale batches", _text47_Font, ALIGNMENT_LEFT);
		text47.setVisible(false);
		text37 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, -420.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Define the current state of the factory:\r\n  - Open\r\n  - Closed or Temporarily closed. In this states factory will not be used by the sourcing policy \r\nas a viable source and will not initiate new production", _text37_Font, ALIGNMENT_LEFT);
		text37.setVisible(false);
		text40 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, -290.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Define the current state of the production lines per products\r\n - Working - the production line is active\r\n - Break - the production line is not active, but the incoming production orders are allowed \r\n - Failure - the production line is not active and incoming production orders are not allowed\r\n - Shutdown - the production line is not active, the incoming production orders are not allowed, \r\nproduct is not demanded, as if there is no such product\r\n", _text40_Font, ALIGNMENT_LEFT);
		text40.setVisible(false);
		text20 = new ShapeText(SHAPE_DRAW_2D, false, -990.0, -260.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Defines how the incoming order is processed\r\n - External order - is forwarded to DC for processing\r\n - Internal order - starts production\r\n", _text20_Font, ALIGNMENT_LEFT);
		text20.setVisible(false);
		text21 = new ShapeText(SHAPE_DRAW_2D, false, -990.0, -180.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Plans production for certain amount of provided product", _text21_Font, ALIGNMENT_LEFT);
		text21.setVisible(false);
		text22 = new ShapeText(SHAPE_DRAW_2D, false, -990.0, -130.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Returns the availability of the required product at this facility. \r\nUsed when a source for an order is selected\r\nValues:\r\n - NoProduct\r\n - NoPath\r\n - NotFunctioning\r\n - NoBatch\r\n - NotEnoughInventory\r\n - Available", _text22_Font, ALIGNMENT_LEFT);
		text22.setVisible(false);
		text44 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, 170.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Returns the amount of product that is available \r\nfor shipping or production \r\n(stock on hand without reserved quantity)", _text44_Font, ALIGNMENT_LEFT);
		text44.setVisible(false);
		text45 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, 260.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Returns the amount of product in the storage \r\n(including reserved quantity)", _text45_Font, ALIGNMENT_LEFT);
		text45.setVisible(false);
		text46 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, 320.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Checks if the facility operates with the provided product \r\n(has an inventory policy of any kind)", _text46_Font, ALIGNMENT_LEFT);
		text46.setVisible(false);
		text48 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, 380.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Initiates processing of the incoming shipment \r\nin the internal DC ", _text48_Font, ALIGNMENT_LEFT);
		text48.setVisible(false);
		text49 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, 440.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Notifies the internal DC that shipment has returned", _text49_Font, ALIGNMENT_LEFT);
		text49.setVisible(false);
		text51 = new ShapeText(SHAPE_DRAW_2D, false, 220.0, -350.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Description of a factory.\r\nUsed in log-file and in runtime.", _text51_Font, ALIGNMENT_LEFT);
		text51.setVisible(false);
		text19 = new ShapeText(SHAPE_DRAW_2D, false, -990.0, -430.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Called if the order failed to arrive within the expected \r\nlead time. Type code into the Function body field \r\nto add behavior.", _text19_Font, ALIGNMENT_LEFT);
		text19.setVisible(false);
		text41 = new ShapeText(SHAPE_DRAW_2D, false, -990.0, -350.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Called if a source for the order is not found or the source \r\ncannot fulfill it. Type code into the Function body field \r\nto add behavior.", _text41_Font, ALIGNMENT_LEFT);
		text41.setVisible(false);
		text42 = new ShapeText(SHAPE_DRAW_2D, false, 220.0, -280.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Inspection mechanism control", _text42_Font, ALIGNMENT_LEFT);
		text42.setVisible(false);
		text43 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, -130.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "Attempts to pull one order from the production backlog to route it to production lines.\r\nConsiders priorities, line occupancy type in the backlog, and the current production\r\nstatus of products in the factory", _text43_Font, ALIGNMENT_LEFT);
		text43.setVisible(false);
		text50 = new ShapeText(SHAPE_DRAW_2D, false, -510.0, -20.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.black, "A statistical agent designed to collect data during production execution", _text50_Font, ALIGNMENT_LEFT);
		text50.setVisible(false);
		svgIconShield = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -30.0, -30.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, com.anylogic.engine.presentation.ColorConstants.white, 60.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		modelIconBackground = new ShapeOval(SHAPE_DRAW_2D, true, -1.0, -1.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, _modelIconBackground_Fill_Color, 12.5, 12.5, 10.0, 1.0, LINE_STYLE_SOLID);
		polyline3 = new ShapePolyLine(SHAPE_DRAW_2D, true, -6.0, 4.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, com.anylogic.engine.presentation.ColorConstants.white, 5, _polyline3_pointsDX_xjal(), _polyline3_pointsDY_xjal(), _polyline3_pointsDZ_xjal(), true, 10.0, 0.5, LINE_STYLE_SOLID);
		// Copies the model icon background's fill on every refresh, so the site colour set in
		// createIcons also reaches this rectangle.
		rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D, true, -5.0, 0.5, 0.0, 0.0, null, _rectangle1_Fill_Color, 2.25, 2.0, 10.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514059942L;

			@Override
			public void updateDynamicProperties() {
				_rectangle1_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		polyline7 = new ShapePolyLine(SHAPE_DRAW_2D, true, -4.25, -1.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, null, 2, _polyline7_pointsDX_xjal(), _polyline7_pointsDY_xjal(), _polyline7_pointsDZ_xjal(), false, 10.0, 1.5, LINE_STYLE_SOLID);
		polyline8 = new ShapePolyLine(SHAPE_DRAW_2D, true, -1.5, -1.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, null, 2, _polyline8_pointsDX_xjal(), _polyline8_pointsDY_xjal(), _polyline8_pointsDZ_xjal(), false, 10.0, 1.5, LINE_STYLE_SOLID);
		polyline9 = new ShapePolyLine(SHAPE_DRAW_2D, true, 1.5, -1.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, null, 2, _polyline9_pointsDX_xjal(), _polyline9_pointsDY_xjal(), _polyline9_pointsDZ_xjal(), false, 10.0, 1.5, LINE_STYLE_SOLID);
		oval3 = new ShapeOval(SHAPE_DRAW_2D, true, -4.25, -4.9, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, com.anylogic.engine.presentation.ColorConstants.white, 0.74, 0.74, 10.0, 0.0, LINE_STYLE_SOLID);
		oval4 = new ShapeOval(SHAPE_DRAW_2D, true, -1.5, -3.9, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, com.anylogic.engine.presentation.ColorConstants.white, 0.74, 0.74, 10.0, 0.0, LINE_STYLE_SOLID);
		oval5 = new ShapeOval(SHAPE_DRAW_2D, true, 1.5, -4.9, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, com.anylogic.engine.presentation.ColorConstants.white, 0.74, 0.74, 10.0, 0.0, LINE_STYLE_SOLID);
		rectangle2 = new ShapeRectangle(SHAPE_DRAW_2D, true, -1.75, 0.5, 0.0, 0.0, null, _rectangle2_Fill_Color, 4.75, 2.0, 10.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514060278L;

			@Override
			public void updateDynamicProperties() {
				_rectangle2_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		text13 = new ShapeText(SHAPE_DRAW_2D, true, -430.0, 140.0, 0.0, 0.0, _text13_Color, "Internal DC", _text13_Font, ALIGNMENT_CENTER);
		text9 = new ShapeText(SHAPE_DRAW_2D, true, -350.0, -75.0, 0.0, 0.0, _text9_Color, "Creating\r\nproduction orders", _text9_Font, ALIGNMENT_CENTER);
		text10 = new ShapeText(SHAPE_DRAW_2D, true, -210.0, -80.0, 0.0, 0.0, _text10_Color, "Applying\r\nproduciton batches", _text10_Font, ALIGNMENT_CENTER);
		text12 = new ShapeText(SHAPE_DRAW_2D, true, -150.0, 5.0, 0.0, 0.0, _text12_Color, "Dropping\r\norders that\r\ncannot be fulfilled", _text12_Font, ALIGNMENT_CENTER);
		text15 = new ShapeText(SHAPE_DRAW_2D, true, -68.0, -95.0, 0.0, 0.0, _text15_Color, "Checking\r\noperating hours\r\nfor producing products", _text15_Font, ALIGNMENT_CENTER);
		text16 = new ShapeText(SHAPE_DRAW_2D, true, 65.0, -80.0, 0.0, 0.0, _text16_Color, "Selecting orders\r\nfrom the backlog", _text16_Font, ALIGNMENT_CENTER);
		text18 = new ShapeText(SHAPE_DRAW_2D, true, 210.0, -80.0, 0.0, 0.0, _text18_Color, "Loading the production line\r\nand producing products", _text18_Font, ALIGNMENT_CENTER);
		text23 = new ShapeText(SHAPE_DRAW_2D, true, 330.0, -75.0, 0.0, 0.0, _text23_Color, "Production\r\nis completed", _text23_Font, ALIGNMENT_CENTER);
		roundRectangle1 = new ShapeRoundedRectangle(false, -420.0, -35.0, 0.0, _roundRectangle1_Line_Color, _roundRectangle1_Fill_Color, 940.0, 60.0, 6.0, 1.0, LINE_STYLE_SOLID);
		// Starts empty; each refresh sets the text from the site name through
		// _name_SetDynamicParams_xjal before the superclass draws it.
		name = new ShapeText(SHAPE_DRAW_2D, false, -257.0, -18.0, 0.0, 0.0, _name_Color, "", _name_Font, ALIGNMENT_LEFT){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514060278L;

			@Override
			public void updateDynamicProperties() {
				_name_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		type = new ShapeText(SHAPE_DRAW_2D, false, 294.0, -18.0, 0.0, 0.0, _type_Color, "", _type_Font, ALIGNMENT_RIGHT){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514060274L;

			@Override
			public void updateDynamicProperties() {
				_type_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		polyline = new ShapePolyLine(SHAPE_DRAW_2D3D, false, -396.0, 0.0, 0.0, _polyline_Line_Color, null, 3, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), false, 10.0, 3.0, LINE_STYLE_SOLID);
		roundRectangle3 = new ShapeRoundedRectangle(true, 305.0, -23.0, 0.0, null, _roundRectangle3_Fill_Color, 203.0, 35.0, 4.0, 1.0, LINE_STYLE_SOLID);
		// Shows model time and is refreshed every update through _dateTime_SetDynamicParams_xjal.
		dateTime = new ShapeText(SHAPE_DRAW_2D, false, 406.0, -17.0, 0.0, 0.0, com.anylogic.engine.presentation.ColorConstants.white, "", _dateTime_Font, ALIGNMENT_CENTER){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514060278L;

			@Override
			public void updateDynamicProperties() {
				_dateTime_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		btm = new ShapeText(SHAPE_DRAW_2D, false, -383.0, -18.0, 0.0, 0.0, _btm_Color, "", _btm_Font, ALIGNMENT_LEFT){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514060274L;

			@Override
			public void updateDynamicProperties() {
				_btm_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		// Transparent click target over the header's left part; its clicks go to onShapeClick
		// under its own id.
		roundRectangle2 = new ShapeRoundedRectangle(true, -412.0, -27.0, 0.0, null, _roundRectangle2_Fill_Color, 147.0, 44.0, 6.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514060274L;

			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky) {
				return Factory.this.onShapeClick(_roundRectangle2, 0, clickx, clicky);
			}
		};
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal(){
		// Collects the description panels built hidden in _createPersistentElementsBP0_xjal; the
		// group itself is hidden too.
		elementsDescription = new ShapeGroup(this, SHAPE_DRAW_2D, false, 1100.0, 1240.0, 0.0, 0.0, new Object[] {rectangle29, rectangle30, rectangle27, rectangle28, rectangle26, rectangle23, rectangle21, rectangle22, text5, text6, text14, text11, rectangle24, text17, rectangle25, rectangle33, rectangle34, text8, text38, text39, text32, text47, text37, text40, text20, text21, text22, text44, text45, text46, text48, text49, text51, text19, text41, text42, text43, text50});
		elementsDescription.setVisible(false);
		// The three icon groups start with no members; createIcons adds one SVG to each during
		// onStartup, and setState and the click handlers switch their visibility.
		iconGroupNormal = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, new Object[] {}){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514059954L;

			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky) {
				return Factory.this.onShapeClick(_iconGroupNormal, 0, clickx, clicky);
			}
		};
		iconGroupDisabled = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, new Object[] {}){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514059954L;

			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky) {
				return Factory.this.onShapeClick(_iconGroupDisabled, 0, clickx, clicky);
			}
		};
		iconGroupActive = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, new Object[] {}){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187635514059958L;

			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky) {
				return Factory.this.onShapeClick(_iconGroupActive, 0, clickx, clicky);
			}
		};
		modelIconGroup = new ShapeGroup(this, SHAPE_DRAW_2D, true, 1.0, 1.0, 0.0, 0.0, new Object[] {modelIconBackground, polyline3, rectangle1, polyline7, polyline8, polyline9, oval3, oval4, oval5, rectangle2}){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8637187624042393009L;

			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky) {
				return Factory.this.onShapeClick(_modelIconGroup, 0, clickx, clicky);
			}
		};
		// Captions for the production flowchart steps, grouped so they move together.
		flowcahrtBlocksNamesGroup = new ShapeGroup(this, SHAPE_DRAW_2D, false, 520.0, 280.0, 0.0, 0.0, new Object[] {text13, text9, text10, text12, text15, text16, text18, text23});
		headerGroup = new ShapeGroup(this, SHAPE_DRAW_2D3D, false, 470.0, 120.0, 0.0, 0.0, new Object[] {roundRectangle1, name, type, polyline, roundRectangle3, dateTime, btm, roundRectangle2});
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal(){
	}

	@Override
	@AnyLogicInternalCodegenAPI
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void doCreate() {
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_Factory_xjal();
		Map<String, Set<?>> usdMapping = getRootAgent().ext(ExtRootModelAgent.class).getCustomObject("UsdCollections", () -> {
			return new LinkedHashMap<>();
		});
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] {level});
		instantiatePopulations_xjal();
		// The model-element icon holds only modelIconGroup, with descriptors looked up under this
		// class's icon key.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptorUtils[])getElementProperty("zalmeno.Factory.icon", "modelElementDescriptors"), new Object[] {modelIconGroup});
		icon.setIconOffsets(0.0, 0.0);
		double _x_xjal=500.0;
		double _y_xjal=500.0;
		double _z_xjal=0.0;
		setupSpace(_x_xjal, _y_xjal, _z_xjal);
		disableSteps();
		setNetworkUserDefined();
		setLayoutType(LAYOUT_USER_DEFINED);
		setupParameters_internalDC_xjal(internalDC, null);
		doBeforeCreate_internalDC_xjal(internalDC, null);
		internalDC.createAsEmbedded();
		setupParameters_productionOrderSource_xjal(productionOrderSource, null);
		doBeforeCreate_productionOrderSource_xjal(productionOrderSource, null);
		productionOrderSource.createAsEmbedded();
		setupParameters_productionBacklog_xjal(productionBacklog, null);
		doBeforeCreate_productionBacklog_xjal(productionBacklog, null);
		productionBacklog.createAsEmbedded();
		setupParameters_sink_xjal(sink, null);
		doBeforeCreate_sink_xjal(sink, null);
		sink.createAsEmbedded();
		setupParameters_productionOrderBatcher_xjal(productionOrderBatcher, null);
		doBeforeCreate_productionOrderBatcher_xjal(productionOrderBatcher, null);
		productionOrderBatcher.createAsEmbedded();
		setupParameters_productionOrdersWindow_xjal(productionOrdersWindow, null);
		doBeforeCreate_productionOrdersWindow_xjal(productionOrdersWindow, null);
		productionOrdersWindow.createAsEmbedded();
		setupParameters_productionLineProcessor_xjal(productionLineProcessor, null);
		doBeforeCreate_productionLineProcessor_xjal(productionLineProcessor, null);
		productionLineProcessor.createAsEmbedded();
		setupParameters_sink1_xjal(sink1, null);
		doBeforeCreate_sink1_xjal(sink1, null);
		sink1.createAsEmbedded();
		setupParameters_statistics_xjal(statistics, null);
		doBeforeCreate_statistics_xjal(statistics, null);
		statistics.createAsEmbedded();
		// Wiring of the production flow: source to batcher, batcher to time window, window to
		// backlog, backlog to line processor, processor to sink. The batcher's extra port goes to
		// sink1.
		productionOrderSource.i.connect(productionOrderBatcher.in);
		productionOrderBatcher.out.connect(productionOrdersWindow.in_port);
		productionOrdersWindow.o.connect(productionBacklog.in);
		sink.in.connect(productionLineProcessor.out);
		productionLineProcessor.in.connect(productionBacklog.out);
		sink1.in.connect(productionOrderBatcher.port);
		setupInitialConditions_xjal(Factory.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
		// Embedded agents start in the same order they were created in doCreate.
		internalDC.startAsEmbedded();
		productionOrderSource.startAsEmbedded();
		productionBacklog.startAsEmbedded();
		sink.startAsEmbedded();
		productionOrderBatcher.startAsEmbedded();
		productionOrdersWindow.startAsEmbedded();
		productionLineProcessor.startAsEmbedded();
		sink1.startAsEmbedded();
		statistics.startAsEmbedded();
	}

	/**
	 * The DC receives location and data here. Its own atStartup already set the data when it was
	 * built. createIcons needs siteData and its icon colour to be present.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	@SuppressWarnings("deprecation")
	public void onStartup() {
		super.onStartup();
		internalDC.setLocation(location);
		internalDC.setData(siteData);
		createIcons();
		// Each factory registers its own holder, exposing its source, batcher and line processor
		// through ALX.
		ALX.register(new ProductionModelData(productionOrderSource, productionOrderBatcher, productionLineProcessor));
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Factory_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Factory_xjal() {
	}

	/**
	 * Holds fixed references to one factory's source, batcher and line processor; the final fields
	 * are set once in the constructor and only read afterwards.
	 */
	public static class ProductionModelData{
		private final ProductionOrderSource productionOrderSource;
		private final ProductionOrderBatcher productionOrderBatcher;
		private final ProductionLineProcessor productionLineProcessor;
		public ProductionModelData(ProductionOrderSource productionOrderSource, ProductionOrderBatcher productionOrderBatcher, ProductionLineProcessor productionLineProcessor) {
			this.productionOrderSource = productionOrderSource;
			this.productionOrderBatcher = productionOrderBatcher;
			this.productionLineProcessor = productionLineProcessor;
		}
		public ProductionOrderSource getProductionOrderSource(){
			return productionOrderSource;
		}
		public ProductionOrderBatcher getProductionOrderBatcher(){
			return productionOrderBatcher;
		}
		public ProductionLineProcessor getProductionLineProcessor(){
			return productionLineProcessor;
		}
	}

	@Override
	public List<Object> getEmbeddedObjects() {
		// Adds the nine embedded agents after whatever the superclass reports, starting a new
		// LinkedList when the superclass returns null.
		List<Object> list = super.getEmbeddedObjects();
		if(list==null){
			list = new LinkedList<Object>();
		}
		list.add(internalDC);
		list.add(productionOrderSource);
		list.add(productionBacklog);
		list.add(sink);
		list.add(productionOrderBatcher);
		list.add(productionOrdersWindow);
		list.add(productionLineProcessor);
		list.add(sink1);
		list.add(statistics);
		return list;
	}

	@Override
	@SuppressWarnings("unchecked")
	public AgentList<? extends Factory> getPopulation() {
		return (AgentList<Factory>)super.getPopulation();
	}

	@Override
	public List<? extends Factory> agentsInRange(double distance) {
		return super.agentsInRange(distance);
	}

	/**
	 * Builds no embedded agents; instantiateBaseStructure_xjal does that for an instance made this
	 * way.
	 */
	@SuppressWarnings("deprecation")
	public Factory() {
	}

	@SuppressWarnings("deprecation")
	public Factory(Engine _engine_xjal_, Agent _owner_xjal_, AgentList<? extends Factory> _agentlist_xjal_) {
		// Builds the embedded agents and shapes right away through
		// instantiateBaseStructureThis_xjal.
		super(_engine_xjal_, _owner_xjal_, _agentlist_xjal_);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Runs from the constructor and from instantiateBaseStructure_xjal. The anonymous subclasses in
	 * the instantiate methods forward their events and callbacks to the private handlers of this
	 * factory.
	 */
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal(){
		// Each embedded agent gets its handler-forwarding subclass here, before doCreate
		// configures and connects it.
		internalDC = instantiate_internalDC_xjal();
		productionOrderSource = instantiate_productionOrderSource_xjal();
		productionBacklog = instantiate_productionBacklog_xjal();
		sink = instantiate_sink_xjal();
		productionOrderBatcher = instantiate_productionOrderBatcher_xjal();
		productionOrdersWindow = instantiate_productionOrdersWindow_xjal();
		productionLineProcessor = instantiate_productionLineProcessor_xjal();
		sink1 = instantiate_sink1_xjal();
		statistics = instantiate_statistics_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal(){
	}
	
	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal(){
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePersistentElements_xjal() {
		// The single level is created before the shapes, and _getLevels_xjal is filled so
		// getLevels works as soon as the agent exists.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal = new Level[] {level};
		_createPersistentElementsBP0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// Embedded agents are destroyed in creation order. The site data and location are cleared
		// before the superclass runs its own onDestroy.
		internalDC.onDestroy();
		productionOrderSource.onDestroy();
		productionBacklog.onDestroy();
		sink.onDestroy();
		productionOrderBatcher.onDestroy();
		productionOrdersWindow.onDestroy();
		productionLineProcessor.onDestroy();
		sink1.onDestroy();
		statistics.onDestroy();
		siteData=null;
		location=null;
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		// Unlike onDestroy, the superclass finishes first, then each embedded agent in creation
		// order.
		super.doFinish();
		internalDC.doFinish();
		productionOrderSource.doFinish();
		productionBacklog.doFinish();
		sink.doFinish();
		productionOrderBatcher.doFinish();
		productionOrdersWindow.doFinish();
		productionLineProcessor.doFinish();
		sink1.doFinish();
		statistics.doFinish();
	}

	@Override
	public void init(SiteData siteData, Scenario scenario,
					 Map<ISourceData, ISourceSim<?>> sourcesMap,
					 Map<IDestinationData, IDestinationSim<?>> destinationsMap) {

		// Initialisation is passed only to the DC; the factory's own siteData and location are set
		// separately through setData and setLocation.
		internalDC.init(siteData, scenario, sourcesMap, destinationsMap);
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
	public SiteData getData() {
		return siteData;
	}

	@Override
	public void setData(SiteData data) {
		this.siteData = data;
	}

	@Override
	public List<SaleBatch> getBatches(Product product) {
		return internalDC.getBatches(product);
	}

	@Override
	public List<OrderingRule> getOrderingRules() {
		return internalDC.getOrderingRules();
	}

	@Override
	public double getAvailableInventory(Product product) {
		return internalDC.getAvailableInventory(product);
	}

	@Override
	public boolean isProductAvailable(Product product) {
		return internalDC.isProductAvailable(product);
	}

	@Override
	public SourceAvailability checkAvailability(Product product, IDestinationSim destination, double quantity) {
		// A SHUTDOWN product is reported as NoProduct whatever the stock. Every other state,
		// FAILURE included, leaves the answer to the DC.
		if (getProductionState(product) == ProductionLineState.SHUTDOWN){
			return SourceAvailability.NoProduct;
		}
		return internalDC.checkAvailability(product, destination, quantity);
	}

	@Override
	public double getOnHandInventory(Product product) {
		return internalDC.getOnHandInventory(product);
	}

	@Override
	public void processOrder(IOrder order) {
		// An order whose destination is this factory's own DC is a request to produce and goes to
		// produce(), which throws unless the product is WORKING or BREAK. All other orders are
		// handled by the DC.
		if(order.getDestination() == internalDC){
			produce(order.getProduct(), order.getQuantity());
		}else{
			internalDC.processOrder(order);
		}
	}

	@Override
	public void processShipment(IShipment shipment) {
		internalDC.processShipment(shipment);
	}

	@Override
	public void shipmentReturned(IShipment shipment) {
		internalDC.shipmentReturned(shipment);
	}

	@Override
	public void onOrderDropped(IOrder order) {
		internalDC.onOrderDropped(order);
	}

	/**
	 * Registers a production request: components are backordered in product-name order so the run
	 * order is fixed, by-products and the product are planned, and the request is counted. For a
	 * quantity of 100, a BOM quantity of 20 and a component quantity of 3, 15 units are
	 * backordered, and a by-product quantity of 1 plans 5. WORKING creates an order at once, and
	 * BREAK adds the quantity to the tail. Any other state throws only after the planning and
	 * statistics are done, so callers check the state first.
	 */
	public void produce(Product product, double quantity){
		BOM bom = productionOrderSource.getPolicy(product).getBom();
		if (bom != null) {
			List<BOMString> components = bom.getComponents().stream().sorted(Comparator.comparing(c -> c.getProduct().getName())).toList();
			for(BOMString component : components) {
				double req = quantity / bom.getQuantity() * component.getQuantity();
				internalDC.inventory.backorder(component.getProduct(), req);
			}
			for(BOMString component : bom.getSubProducts()) {
				double req = quantity / bom.getQuantity() * component.getQuantity();
				internalDC.planInventory(component.getProduct(), req);
			}
		}
		internalDC.inventory.plan(product, quantity);
		statistics.addProductionRequestsStats(quantity, product, product.getName());
		statistics.addProductionRequestsOrdersStats(1.0, product.getName());
		switch(getProductionState(product)){
			case WORKING:
				productionOrderSource.createProductionOrder(product, quantity);
				break;
			case BREAK:
				productionOrderSource.addTail(product, quantity);
				break;
			default:
				throw new IllegalStateException("called produce() for wrong production state");
		}
	}

	@Override
	public void onOrderExpired(IOrder order){

	}

	public void setState(SiteState state){
		// The DC gets the new state first. Open shows the active icon while inspecting and the
		// normal one otherwise, TemporaryClosed shows the disabled icon, and Closed shows none of
		// the three. Closing while inspecting calls inspect(), which turns inspection off and
		// hides the panel.
		this.internalDC.setState(state);
		this.state = state;
		this.iconGroupActive.setVisible(state == SiteState.Open && inspecting);
		this.iconGroupNormal.setVisible(state == SiteState.Open && !inspecting);
		this.iconGroupDisabled.setVisible(state == SiteState.TemporaryClosed);
		if(state == SiteState.Closed && inspecting){
			this.inspect();
		}
	}

	public SiteState getState() {
		return state;
	}

	public void setProductionState(AProduct product, ProductionLineState state, boolean suspendCurrentOrders){

		// Every product in the AProduct's list gets the same state, whichever branch runs below.
		product.list().forEach(p -> productStates.put(p, state));

		if(state == ProductionLineState.WORKING){
			//resume production
			suspendedProducts.removeAll(product.list());

			// Running orders of these products are resumed one by one while the producing list is
			// scanned by index.
			for(int i = 0; i < productionLineProcessor.producing.size(); i++){
				ProductionOrder order = productionLineProcessor.producing.get(i);
				if(product.list().contains(order.getProduct())){
					productionLineProcessor.producing.resume(order);
				}
			}

			// Parked tails become real orders. A tail of 30 is first reduced to 0 by adding -30,
			// and then an order for 30 is created.
			for(Product p : product.list()){
				double tail = productionOrderSource.getTail(p);
				if(tail > 0){
					productionOrderSource.addTail(p, -tail);
					productionOrderSource.createProductionOrder(p, tail);
				}
			}

			// After the DC re-checks inventory for each product, one backlog poll runs, since
			// these products may start again.
			product.list().forEach(p -> internalDC.checkInventory(p));
			triggerBacklogToPoll();

		}else{
			//suspend production
			if(suspendCurrentOrders){
				// Without suspendCurrentOrders only the state changes: running orders keep going,
				// while polling starts no new order for a product that is not WORKING. Matching
				// orders are collected first and suspended after the scan ends.
				suspendedProducts.addAll(product.list());
				LinkedHashSet<ProductionOrder> toSuspend = new LinkedHashSet<>();
				for(int i = 0; i < productionLineProcessor.producing.size(); i++){
					ProductionOrder order = productionLineProcessor.producing.get(i);
					if(suspendedProducts.contains(order.getProduct())){
						toSuspend.add(order);
					}
				}
				toSuspend.forEach(o -> productionLineProcessor.producing.suspend(o));
			}
		}
	}

	@Override
	public String toString() {
		// Reads siteData, so it fails after onDestroy has cleared it.
		return "Factory: " + siteData.getName();
	}

	void createIcons(){

		// The site's icon colour is used for the normal and active icons and for the model icon
		// background.
		int r = siteData.getIcon().getRed();
		int g = siteData.getIcon().getGreen();
		int b = siteData.getIcon().getBlue();

		String svgNormal =  """
				<svg width="26" height="26" viewBox="0 0 26 26" fill="none" xmlns="http://www.w3.org/2000/svg">
				<circle cx="13" cy="13" r="12" fill="%s" stroke="white" stroke-width="2"/>
				<path fill-rule="evenodd" clip-rule="evenodd" d="M8 17.5V13.5C8 12.9477 8.44772 12.5 9 12.5H9.47761C9.48998 12.5 9.5 12.49 9.5 12.4776V8.75C9.5 8.33579 9.83579 8 10.25 8C10.6642 8 11 8.33579 11 8.75V12.4776C11 12.49 11.01 12.5 11.0224 12.5H11.9851C11.9933 12.5 12 12.4933 12 12.4851V10.25C12 9.83579 12.3358 9.5 12.75 9.5C13.1642 9.5 13.5 9.83579 13.5 10.25V12.4851C13.5 12.4933 13.5067 12.5 13.5149 12.5H14.4776C14.49 12.5 14.5 12.49 14.5 12.4776V8.75C14.5 8.33579 14.8358 8 15.25 8C15.6642 8 16 8.33579 16 8.75V12.4776C16 12.49 16.01 12.5 16.0224 12.5H17C17.5523 12.5 18 12.9477 18 13.5V17.5C18 17.7761 17.7761 18 17.5 18H8.5C8.22386 18 8 17.7761 8 17.5ZM9.5 14.5H11.5V16.5H9.5V14.5ZM16.5 16.5V14.5H12.5V16.5H16.5Z" fill="white"/>
				</svg>
				""";
		// The SVG template is passed to SVGIconUtilities.getSVGWithColor together with the site
		// colour. The 26-pixel icon scaled by 1.5 is 39 wide, so -19.5 centres it on the agent.
		ShapeSVG iconNormal = new ShapeSVG(SVGIconUtilities.getSVGWithColor(svgNormal, r, g, b));
		iconNormal.setPos(-19.5, -19.5);
		iconNormal.setScale(1.5);
		iconGroupNormal.add(iconNormal);

		String svgActive = """
				<svg width="42" height="42" viewBox="0 0 42 42" fill="none" xmlns="http://www.w3.org/2000/svg">
				<g filter="url(#filter0_d_4096_19291)">
				<circle cx="21" cy="21" r="12" fill="%s" stroke="#D96B03" stroke-width="2"/>
				<path fill-rule="evenodd" clip-rule="evenodd" d="M16 25.5V21.5C16 20.9477 16.4477 20.5 17 20.5H17.4776C17.49 20.5 17.5 20.49 17.5 20.4776V16.75C17.5 16.3358 17.8358 16 18.25 16C18.6642 16 19 16.3358 19 16.75V20.4776C19 20.49 19.01 20.5 19.0224 20.5H19.9851C19.9933 20.5 20 20.4933 20 20.4851V18.25C20 17.8358 20.3358 17.5 20.75 17.5C21.1642 17.5 21.5 17.8358 21.5 18.25V20.4851C21.5 20.4933 21.5067 20.5 21.5149 20.5H22.4776C22.49 20.5 22.5 20.49 22.5 20.4776V16.75C22.5 16.3358 22.8358 16 23.25 16C23.6642 16 24 16.3358 24 16.75V20.4776C24 20.49 24.01 20.5 24.0224 20.5H25C25.5523 20.5 26 20.9477 26 21.5V25.5C26 25.7761 25.7761 26 25.5 26H16.5C16.2239 26 16 25.7761 16 25.5ZM17.5 22.5H19.5V24.5H17.5V22.5ZM24.5 24.5V22.5H20.5V24.5H24.5Z" fill="white"/>
				</g>
				<defs>
				<filter id="filter0_d_4096_19291" x="0" y="0" width="42" height="42" filterUnits="userSpaceOnUse" color-interpolation-filters="sRGB">
				<feFlood flood-opacity="0" result="BackgroundImageFix"/>
				<feColorMatrix in="SourceAlpha" type="matrix" values="0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 127 0" result="hardAlpha"/>
				<feOffset/>
				<feGaussianBlur stdDeviation="4"/>
				<feComposite in2="hardAlpha" operator="out"/>
				<feColorMatrix type="matrix" values="0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0.2 0"/>
				<feBlend mode="normal" in2="BackgroundImageFix" result="effect1_dropShadow_4096_19291"/>
				<feBlend mode="normal" in="SourceGraphic" in2="effect1_dropShadow_4096_19291" result="shape"/>
				</filter>
				</defs>
				</svg>
				""";
		// The active icon's 42-pixel canvas scaled by 1.5 is 63 wide, so it is placed at -31.5 to
		// keep the same centre as the normal icon.
		ShapeSVG iconActive = new ShapeSVG(SVGIconUtilities.getSVGWithColor(svgActive, r, g, b));
		iconActive.setPos(-31.5, -31.5);
		iconActive.setScale(1.5);
		iconGroupActive.add(iconActive);

		String svgDisabled = """
				<svg width="26" height="26" viewBox="0 0 26 26" fill="none" xmlns="http://www.w3.org/2000/svg">
				<circle cx="13" cy="13" r="12" fill="%s" stroke="white" stroke-width="2"/>
				<path fill-rule="evenodd" clip-rule="evenodd" d="M8 17.5V13.5C8 12.9477 8.44772 12.5 9 12.5H9.47761C9.48998 12.5 9.5 12.49 9.5 12.4776V8.75C9.5 8.33579 9.83579 8 10.25 8C10.6642 8 11 8.33579 11 8.75V12.4776C11 12.49 11.01 12.5 11.0224 12.5H11.9851C11.9933 12.5 12 12.4933 12 12.4851V10.25C12 9.83579 12.3358 9.5 12.75 9.5C13.1642 9.5 13.5 9.83579 13.5 10.25V12.4851C13.5 12.4933 13.5067 12.5 13.5149 12.5H14.4776C14.49 12.5 14.5 12.49 14.5 12.4776V8.75C14.5 8.33579 14.8358 8 15.25 8C15.6642 8 16 8.33579 16 8.75V12.4776C16 12.49 16.01 12.5 16.0224 12.5H17C17.5523 12.5 18 12.9477 18 13.5V17.5C18 17.7761 17.7761 18 17.5 18H8.5C8.22386 18 8 17.7761 8 17.5ZM9.5 14.5H11.5V16.5H9.5V14.5ZM16.5 16.5V14.5H12.5V16.5H16.5Z" fill="white"/>
				</svg>
				""";

		// The disabled icon uses a fixed colour instead of the site colour, so every temporarily
		// closed factory looks the same.
		ShapeSVG iconDisabled = new ShapeSVG(SVGIconUtilities.getSVGWithColor(svgDisabled, 200,203, 204));
		iconDisabled.setPos(-19.5, -19.5);
		iconDisabled.setScale(1.5);
		iconGroupDisabled.add(iconDisabled);

		// rectangle1 and rectangle2 copy this fill on each refresh. Every call to createIcons adds
		// one more SVG to each icon group, so it is meant to run once, from onStartup.
		modelIconBackground.setFillColor(new Color(r, g, b));
	}

	/**
	 * Toggles inspection. When it is switched on, the callback given to show flips the flag back
	 * and restores the normal icon if Open. When it is switched off, the panel is hidden through the root
	 * agent's inspect element.
	 */
	private void inspect(){
		// Requires the root agent to be Main; its inspect element is used only to hide the panel.
		Inspect inspectManager = ((Main)getRootAgent()).inspect;
		inspecting = !inspecting;
		if(inspecting){
			ALX.inspectManager().show(this, () -> {
				this.inspecting = !this.inspecting;
				this.iconGroupNormal.setVisible(this.state == SiteState.Open);
				this.iconGroupActive.setVisible(false);
			}, null);
		}else{
			inspectManager.hide();
		}
	}

	@Override
	public void navigate(){
		// Moves the view to this factory's area and turns zoom and panning back on after the
		// header click turned them off.
		viewArea.navigateTo();
		getExperimentHost().setZoomAndPanningEnabled(true);
	}

	public ProductionLineState getProductionState(Product product){
		// Products never given a state count as WORKING, so production works before any state is
		// set.
		return productStates.getOrDefault(product, ProductionLineState.WORKING);
	}

	// Pulls at most one order from the backlog, honouring the factory's backlog flexibility type
	private void triggerBacklogToPoll(){
		// Components and lines claimed by orders earlier in backlog order; every scanned order
		// claims its own, even one that cannot start.
		Set<Product> products = new HashSet<>();
		Set<ProductionLine> lines = new HashSet<>();
		List<ProductionOrder> orders = productionBacklog.orders();
		for(int i = 0; i < orders.size(); i++){
			ProductionOrder order = orders.get(i);

			// A component already claimed by an earlier order marks this order as competing. A BOM
			// listing the same product twice also competes with itself.
			boolean isComponentCompete = false;
			if(order.getBOM() != null){
				for(BOMString component : order.getBOM().getComponents()){
					if(products.contains(component.getProduct())){
						isComponentCompete = true;
					}else{
						products.add(component.getProduct());
					}
				}
			}

			// Line competition uses the policy's production line. An order whose policy has no
			// line never competes and claims nothing.
			boolean isLinesCompete = false;
			if(order.getPolicy().getProductionLine() != null){
				if(lines.contains(order.getPolicy().getProductionLine())){
					isLinesCompete = true;
				}else{
					lines.add(order.getPolicy().getProductionLine());
				}
			}

			// Both pulling rules below apply only to an order the processor can produce now whose
			// product is WORKING.
			boolean isCorrectProducingState = getProductionState(order.getProduct()) == ProductionLineState.WORKING;
			if(productionLineProcessor.canProduce(order) && isCorrectProducingState){
				// With FREE_LINES and a backlog of A on line L1, B on line L1 and C on line L2,
				// where A cannot start: A still claims L1, B competes and is not pulled by this
				// rule, and C is pulled. NO_EXCEPTION lets only the head order through this rule.
				// As a switch expression without default it must list every flexibility type.
				boolean toRemove = switch(((FactoryData)siteData).getBacklogFlexibilityType()){
					case FREE_LINES -> !isLinesCompete;
					case UNCOMMITTED_MATERIALS -> !isComponentCompete;
					case FREE_LINES_AND_UNCOMMITTED_MATERIALS -> !isLinesCompete && !isComponentCompete;
					case NO_EXCEPTION -> i == 0;
				};
				if(toRemove){
					productionBacklog.remove(order);
					return;
				}

				// the order is a component of a higher-priority order that lacks it
				boolean isNeededByHigherAndMissing = orders.subList(0, i).stream()
						.filter(higher -> higher.getBOM() != null)
						.flatMap(higher -> higher.getBOM().getComponents().stream().map(comp -> Map.entry(higher, comp)))
						.filter(entry -> entry.getValue().getProduct() == order.getProduct())
						.anyMatch(entry -> {
							// An order skipped above is still pulled if an earlier order's BOM
							// needs its product and that need exceeds available plus producing.
							// For an earlier order of 20, a BOM quantity of 10 and a component
							// quantity of 2, 4 is required; 1 available plus 2 producing gives 3,
							// so the component order is pulled. If no order matches, nothing
							// changes until the next event calls this again.
							BOM bom = entry.getKey().getBOM();
							BOMString comp = entry.getValue();
							double required = entry.getKey().getQuantity() / bom.getQuantity() * comp.getQuantity();
							double available = internalDC.inventory.getAvailableInventory(comp.getProduct());
							double producing = productionLineProcessor.getCurrentProducing(comp.getProduct());
							return available + producing < required;
						});
				if(isNeededByHigherAndMissing){
					productionBacklog.remove(order);
					return;
				}
			}
		}
	}

	@AnyLogicInternalCodegenAPI
	private double _datasetUpdateTime_xjal(){
		return (time());
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline3_pointsDX_xjal() {
		// Point offsets relative to the polyline's position: the five points trace a closed 10 by
		// 5 outline. Each call returns a new array.
		return new double[]{0.0, 0.0, 10.0, 10.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline3_pointsDY_xjal() {
		return new double[]{0.0, -5.0, -5.0, 0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline3_pointsDZ_xjal() {
		return new double[]{0.0, 0.0, 0.0, 0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline7_pointsDX_xjal() {
		return new double[]{0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline7_pointsDY_xjal() {
		return new double[]{0.0, -4.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline7_pointsDZ_xjal() {
		return new double[]{0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline8_pointsDX_xjal() {
		return new double[]{0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline8_pointsDY_xjal() {
		return new double[]{0.0, -3.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline8_pointsDZ_xjal() {
		return new double[]{0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline9_pointsDX_xjal() {
		return new double[]{0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline9_pointsDY_xjal() {
		return new double[]{0.0, -4.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline9_pointsDZ_xjal() {
		return new double[]{0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDX_xjal() {
		return new double[]{0.0, -5.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDY_xjal() {
		return new double[]{0.0, -5.0, -10.0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDZ_xjal() {
		return new double[]{0.0, 0.0, 0.0};
	}

	@AnyLogicInternalCodegenAPI
	private void _rectangle1_SetDynamicParams_xjal(ShapeRectangle _thiz){
		// Keeps this rectangle in the model icon background's colour, which createIcons sets to
		// the site colour.
		_thiz.setFillColor(modelIconBackground.getFillColor());
	}

	@AnyLogicInternalCodegenAPI
	private void _rectangle2_SetDynamicParams_xjal(ShapeRectangle _thiz){
		_thiz.setFillColor(modelIconBackground.getFillColor());
	}

	@AnyLogicInternalCodegenAPI
	private void _name_SetDynamicParams_xjal(ShapeText _thiz){
		// Names up to 21 characters are shown whole. A 25-character name shows its first 21
		// characters plus "...", 24 characters in all.
		_thiz.setText(getData().getName().length() <= 21 ? getData().getName(): getData().getName().substring(0, 21) + "...");
	}

	@AnyLogicInternalCodegenAPI
	private void _type_SetDynamicParams_xjal(ShapeText _thiz){
		_thiz.setText("(" + ALX.getLocalizedMessage(Messages.SIM_Animation_FACTORY_TYPE) + ")");
	}

	@AnyLogicInternalCodegenAPI
	private void _dateTime_SetDynamicParams_xjal(ShapeText _thiz){
		// The lookbehind and lookahead add a zero only to a single digit that follows whitespace
		// and comes before a colon, so " 7:05" becomes " 07:05" and "17:05" is left alone.
		_thiz.setText(UserAwareFormatters.format(date()).replaceAll("(?<=\\s)(\\d{1})(?=:)", "0$1"));
	}

	@AnyLogicInternalCodegenAPI
	private void _btm_SetDynamicParams_xjal(ShapeText _thiz){
		// The label text comes from Messages.SIM_Animation_Flowchart_BackToMap and is fetched
		// again on each refresh, so a change of language shows up.
		_thiz.setText(ALX.getLocalizedMessage(Messages.SIM_Animation_Flowchart_BackToMap));
	}
}
