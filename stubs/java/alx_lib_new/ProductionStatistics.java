// Stand-in for the supply-chain library's production statistics of a factory: requests, production, CO2 and changeovers
// per period and product (changeovers per line and product switch); produced quantity also as the site's "Produced".
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.statistics.StatisticsKeys;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.alx.data.statistics.annotation.ValueType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/**
 * Holds seven embedded statistics, all keyed by period and product, with the two changeover ones
 * also keyed by line and source product; doCreate and doStart pass creation and start on to each
 * of them, and each add method hands its value and key strings to one statistic, while produced
 * quantities are also added to the owner under the site's "Produced" total.
 */
public class ProductionStatistics extends Agent {
	private static final String LINE = "PRODUCTION_LINE";
	private static final String FROM = "FROM_PRODUCT";

	@ALXStatistics(name = "i18n-StatisticsNames_ProductionRequests", keys = {StatisticsKeys.PERIOD, StatisticsKeys.PRODUCT}, valueType = ValueType.Products)
	public final StatisticsDataAgent requests = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_ProductionRequestsOrders", keys = {StatisticsKeys.PERIOD, StatisticsKeys.PRODUCT}, valueType = ValueType.None)
	public final StatisticsDataAgent requestOrders = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_ProducedProducts", keys = {StatisticsKeys.PERIOD, StatisticsKeys.PRODUCT}, valueType = ValueType.Products)
	public final StatisticsDataAgent produced = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_ProducedOrders", keys = {StatisticsKeys.PERIOD, StatisticsKeys.PRODUCT}, valueType = ValueType.None)
	public final StatisticsDataAgent producedOrders = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_ProductionCO2", keys = {StatisticsKeys.PERIOD, StatisticsKeys.PRODUCT}, valueType = ValueType.None)
	public final StatisticsDataAgent co2 = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_ChangeoverCosts", keys = {StatisticsKeys.PERIOD, LINE, FROM, StatisticsKeys.PRODUCT}, valueType = ValueType.Money)
	public final StatisticsDataAgent changeoverCosts = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_ChangeoverTime", keys = {StatisticsKeys.PERIOD, LINE, FROM, StatisticsKeys.PRODUCT}, valueType = ValueType.None)
	public final StatisticsDataAgent changeoverTime = new StatisticsDataAgent(getEngine(), this, null);

	public ProductionStatistics(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	private StatisticsDataAgent[] all() {
		return new StatisticsDataAgent[] {requests, requestOrders, produced, producedOrders, co2, changeoverCosts, changeoverTime};
	}

	@Override
	public void doCreate() {
		for (StatisticsDataAgent s : all()) {
			s.createAsEmbedded();
		}
	}

	@Override
	public void doStart() {
		for (StatisticsDataAgent s : all()) {
			s.startAsEmbedded();
		}
	}

	public void addProductionRequestsStats(double quantity, Product product, String productName) {
		requests.addValue(quantity, product, productName);
	}

	public void addProductionRequestsOrdersStats(double orders, String productName) {
		requestOrders.addValue(orders, productName);
	}

	public void addProducedStats(double quantity, Product product, String productName) {
		produced.addValue(quantity, product, productName);
		ALX.statistics().addValue(getOwner(), "i18n-StatisticsNames_Produced", quantity, null);
	}

	public void addProducedOrdersStats(double orders, String productName) {
		producedOrders.addValue(orders, productName);
	}

	public void addProductionCO2(double co2, String productName) {
		this.co2.addValue(co2, productName);
	}

	public void addProductionLineChangeoverCost(double cost, MeasurementUnit unit, String line, String fromProduct, String toProduct) {
		changeoverCosts.addValue(cost, unit, line, fromProduct, toProduct);
	}

	public void addProductionLineChangeoverTime(double days, String line, String fromProduct, String toProduct) {
		changeoverTime.addValue(days, line, fromProduct, toProduct);
	}
}
