package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;
import com.anylogic.libraries.processmodeling.ResourcePool;
import java.util.List;
import java.util.Map;

public class ProductionLineProcessor extends Agent {
	public ProductionLineProcessor(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port in;
	public Port out;
	public ProducingOrders producing;
	public void addPoolStatisticsData(ResourcePool<ProductionLineUnit> p0, Utils.ProductionLinesTableData p1, double p2) {  }
	public boolean canProduce(ProductionOrder p0) { return false; }
	public double getAvailableInventory(Product p0) { return 0; }
	public double getCurrentProducing(Product p0) { return 0; }
	public void onCycleCompleted(ProductionOrder p0, double p1, Map<ProductionLineUnit,Double> p2, ResourcePool<ProductionLineUnit> p3) {  }
	public void onProductionEnd(ProductionOrder p0) {  }
	public void onProductionStart(ProductionOrder p0, List<ProductionLineUnit> p1) {  }
	public void prepare(ProductionOrder p0) {  }
}
