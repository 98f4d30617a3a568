// Stand-in for the supply-chain library's supplier statistics: its costs and CO2 emissions, incoming orders and departed shipments.
package alx_lib_new;

import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.facility.SupplierData;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.statistics.StatisticsKeys;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.alx.data.statistics.annotation.ValueType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.List;
import java.util.Map;

public class DefaultSupplierStatistics extends Agent {
	@ALXStatistics(name = "i18n-StatisticsNames_IncomingOrders", keys = {StatisticsKeys.PRODUCT}, valueType = ValueType.None)
	public final StatisticsDataAgent incomingOrders = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_DepartedShipments", keys = {StatisticsKeys.VEHICLE_TYPE}, valueType = ValueType.None)
	public final StatisticsDataAgent departedShipments = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_CO2Emissions", keys = {}, valueType = ValueType.None)
	public final StatisticsDataAgent co2 = new StatisticsDataAgent(getEngine(), this, null);
	/** Other CO2 is emitted daily while set (the supplier sets it while not Closed). */
	public boolean collectOtherCO2;
	private SupplierData supplier;

	public DefaultSupplierStatistics(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	private List<StatisticsDataAgent> all() {
		return List.of(incomingOrders, departedShipments, co2);
	}

	@Override
	public void doCreate() {
		all().forEach(Agent::createAsEmbedded);
	}

	@Override
	public void doStart() {
		all().forEach(Agent::startAsEmbedded);
	}

	@Override
	public void onStartup() {
		getEngine().schedule(time() + 1, this::emitOtherCO2);
	}

	private void emitOtherCO2() {
		if (collectOtherCO2) {
			co2.addValue(supplier.getOtherCO2());
		}
		getEngine().schedule(time() + 1, this::emitOtherCO2);
	}

	public void init(SupplierData supplier, Scenario scenario, Map<ISourceData, ISourceSim<?>> sources, Map<IDestinationData, IDestinationSim<?>> destinations) {
		this.supplier = supplier;
	}

	public void addInitialCosts() {
		DefaultSiteStatistics.addCost(getOwner(), supplier.getInitialCost());
	}

	public void addClosureCosts() {
		DefaultSiteStatistics.addCost(getOwner(), supplier.getClosureCost());
	}

	public void addInitialCO2() {
		co2.addValue(supplier.getInitialCO2());
	}

	public void addClosureCO2() {
		co2.addValue(supplier.getClosureCO2());
	}

	public void calculateIncomingOrderStatistics(Order order) {
		incomingOrders.addValue(1, order.getProduct().getName());
	}

	/** Counts the shipment by vehicle type and books what it carries as shipped by this supplier. */
	public void calculateDepartedShipmentStatistics(Shipment shipment, PathSelectionMode pathSelectionMode) {
		departedShipments.addValue(1, shipment.getVehicleType().getName());
		DefaultSiteStatistics.addQuantities(getOwner(), "i18n-StatisticsNames_FulfillmentShippedProducts", shipment.getOrders());
	}
}
