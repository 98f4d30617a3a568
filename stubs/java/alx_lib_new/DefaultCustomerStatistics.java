package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class DefaultCustomerStatistics extends Agent {
	public DefaultCustomerStatistics(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public StatisticsDataAgent delayedOrders;
	public StatisticsDataAgent delayedProducts;
}
