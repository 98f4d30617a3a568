package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class ProductionOrderBatcher extends Agent {
	public ProductionOrderBatcher(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port in;
	public Port out;
	public Port port;
	public void onOrderQuantityCut(ProductionOrder p0, double p1) {  }
	public void onOrderQuantityIncrease(ProductionOrder p0, double p1) {  }
}
