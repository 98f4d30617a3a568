// Stand-in for the supply-chain library's site statistics: a DC's costs, orders, shipments, received quantities, backlog and gates.
package alx_lib_new;

import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.facility.SiteData;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.statistics.StatisticsKeys;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.alx.data.statistics.annotation.ValueType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.ResourcePool;

import java.util.List;
import java.util.Map;

public class DefaultSiteStatistics extends Agent {
	@ALXStatistics(name = "i18n-StatisticsNames_IncomingOrders", keys = {StatisticsKeys.PRODUCT}, valueType = ValueType.None)
	public final StatisticsDataAgent incomingOrders = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_OutgoingOrders", keys = {StatisticsKeys.PRODUCT}, valueType = ValueType.None)
	public final StatisticsDataAgent outgoingOrders = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_DepartedShipments", keys = {StatisticsKeys.VEHICLE_TYPE}, valueType = ValueType.None)
	public final StatisticsDataAgent departedShipments = new StatisticsDataAgent(getEngine(), this, null);
	/** Orders waiting for stock, per product: +1 when one starts waiting, −1 when it stops. */
	@ALXStatistics(name = "i18n-StatisticsNames_CurrentBacklogOrders", keys = {StatisticsKeys.PRODUCT}, valueType = ValueType.None)
	public final StatisticsDataAgent currentBacklogOrders = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_Gates", keys = {}, valueType = ValueType.None)
	public final StatisticsDataAgent gates = new StatisticsDataAgent(getEngine(), this, null);
	/** Other costs accrue daily while set (the site sets it while not Closed). */
	public boolean collectOtherCosts;
	private SiteData site;

	public DefaultSiteStatistics(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** Started (so registered) at creation: the site books gates and backlog in its init, before it starts. */
	@Override
	public void doCreate() {
		for (StatisticsDataAgent a : List.of(incomingOrders, outgoingOrders, departedShipments, currentBacklogOrders, gates)) {
			a.createAsEmbedded();
			a.startAsEmbedded();
		}
	}

	@Override
	public void onStartup() {
		getEngine().schedule(time() + 1, this::accrueOtherCosts);
	}

	private void accrueOtherCosts() {
		if (collectOtherCosts) {
			addCost(site.getOtherCosts());
		}
		getEngine().schedule(time() + 1, this::accrueOtherCosts);
	}

	private void addCost(double amount) {
		addCost(getOwner(), amount);
	}

	/** Books the amount, in the finances unit, to the site's total costs. */
	static void addCost(Agent site, double amount) {
		ALX.statistics().addValue(site, "i18n-StatisticsNames_TotalCosts", amount,
				ALX.getStatisticsContainer().getSettings().getFinancesUnit());
	}

	/** Books the orders' quantities, in the products unit, to the site's statistic. */
	static void addQuantities(Agent site, String name, List<IOrder> orders) {
		MeasurementUnit unit = ALX.getStatisticsContainer().getSettings().getProductsUnit();
		for (IOrder order : orders) {
			ALX.statistics().addValue(site, name, order.getQuantity() * order.getProduct().convertToUnit(unit), unit);
		}
	}

	public void init(SiteData site, Scenario scenario, Map<ISourceData, ISourceSim<?>> sources,
			Map<IDestinationData, IDestinationSim<?>> destinations) {
		this.site = site;
	}

	public void addInitialCosts() {
		addCost(site.getInitialCost());
	}

	public void addClosureCosts() {
		addCost(site.getClosureCost());
	}

	public void addCurrentBacklogOrdersStats(double change, String[] keys) {
		currentBacklogOrders.addValue(change, keys);
	}

	public void calculateIncomingOrderStatistics(Order order) {
		incomingOrders.addValue(1, order.getProduct().getName());
	}

	public void calculateOutgoingOrderStatistics(Order order) {
		outgoingOrders.addValue(1, order.getProduct().getName());
	}

	/** Counts the shipment by vehicle type and books what it carries as shipped by this site. */
	public void calculateDepartedShipmentStatistics(Shipment shipment, PathSelectionMode pathSelectionMode) {
		departedShipments.addValue(1, shipment.getVehicleType().getName());
		addQuantities(getOwner(), "i18n-StatisticsNames_FulfillmentShippedProducts", shipment.getOrders());
	}

	/** Books the quantities of the orders unloaded here as received by this site. */
	public void calculateIncomingShipmentStatistics(List<IOrder> orders) {
		addQuantities(getOwner(), "i18n-StatisticsNames_FulfillmentReceivedProducts", orders);
	}

	/** Counts the gates of one pool. */
	public void updateGatesStatistics(ResourcePool<Gate> pool) {
		gates.addValue(pool.size());
	}
}
