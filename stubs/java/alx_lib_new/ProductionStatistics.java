package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.units.MeasurementUnit;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class ProductionStatistics extends Agent {
	public ProductionStatistics(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public void addProducedOrdersStats(double p0, String p1) {  }
	public void addProducedStats(double p0, Product p1, String p2) {  }
	public void addProductionCO2(double p0, String p1) {  }
	public void addProductionLineChangeoverCost(double p0, MeasurementUnit p1, String p2, String p3, String p4) {  }
	public void addProductionLineChangeoverTime(double p0, String p1, String p2, String p3) {  }
	public void addProductionRequestsOrdersStats(double p0, String p1) {  }
	public void addProductionRequestsStats(double p0, Product p1, String p2) {  }
}
