package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class Demand<T> extends Agent {
	public Demand(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port out_order;
	public void addTail(Product p0, double p1) {  }
	public void applyDemandCoefficient(double p0) {  }
	public boolean createOrdersCondition(Product p0, double p1) { return false; }
	public void onAtExit(T p0) {  }
}
