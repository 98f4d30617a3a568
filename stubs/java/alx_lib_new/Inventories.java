package alx_lib_new;

import com.alx.data.basic.facility.SiteData;
import com.alx.data.basic.product.Product;
import com.alx.data.scenario.Scenario;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import java.util.List;
import java.util.Map;

public class Inventories extends Agent {
	public Inventories(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Map<Product,Double> dailySupply;
	public void backorder(Product p0, double p1) {  }
	public void check(Product p0, boolean p1) {  }
	public void check(boolean p0) {  }
	public double getAvailableInventory(Product p0) { return 0; }
	public double getOnHandInventory(Product p0) { return 0; }
	public double getMaxQuantity(Product p0) { return 0; }
	public double getMinSplitRatio(Product p0) { return 0; }
	public void init(SiteData p0, Scenario p1) {  }
	public boolean isProductAvailable(Product p0) { return false; }
	public boolean limitedCapacity() { return false; }
	public void load(Product p0, double p1) {  }
	public void load(Product p0, double p1, double p2) {  }
	public void plan(Product p0, double p1) {  }
	public List<Product> products() { return null; }
	public void removeBackorder(Product p0, double p1) {  }
	public boolean reserve(Product p0, double p1) { return false; }
	public void unload(Product p0, double p1) {  }
	public void onBackorder(Product p0) {  }
	public void onBackorderRemoved(Product p0) {  }
	public void onInventoryRequired(Product p0, double p1) {  }
	public void onLoad(Product p0) {  }
	public void onPlan(Product p0) {  }
	public void onReserve(Product p0) {  }
	public void onUnload(Product p0) {  }
}
