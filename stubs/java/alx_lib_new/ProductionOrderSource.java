package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.simulation.production.ProductionPolicy;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class ProductionOrderSource extends Agent {
	public ProductionOrderSource(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port i;
	public void addTail(Product p0, double p1) {  }
	public void createProductionOrder(Product p0, double p1) {  }
	public ProductionPolicy getPolicy(Product p0) { return null; }
	public double getTail(Product p0) { return 0; }
	public boolean productionExist(Product p0) { return false; }
}
