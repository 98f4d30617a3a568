// Stand-in for the supply-chain library's customer statistics: orders delivered late and their undelivered quantities.
package alx_lib_new;

import com.alx.data.statistics.StatisticsKeys;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.alx.data.statistics.annotation.ValueType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class DefaultCustomerStatistics extends Agent {
	@ALXStatistics(name = "i18n-StatisticsNames_DelayedOrders", keys = {StatisticsKeys.PRODUCT, StatisticsKeys.SOURCE}, valueType = ValueType.None, excludeOwnerKey = false)
	public final StatisticsDataAgent delayedOrders = new StatisticsDataAgent(getEngine(), this, null);
	@ALXStatistics(name = "i18n-StatisticsNames_DelayedProducts", keys = {StatisticsKeys.PRODUCT, StatisticsKeys.SOURCE}, valueType = ValueType.Products, excludeOwnerKey = false)
	public final StatisticsDataAgent delayedProducts = new StatisticsDataAgent(getEngine(), this, null);

	public DefaultCustomerStatistics(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	@Override
	public void doCreate() {
		delayedOrders.createAsEmbedded();
		delayedProducts.createAsEmbedded();
	}

	@Override
	public void doStart() {
		delayedOrders.startAsEmbedded();
		delayedProducts.startAsEmbedded();
	}
}
