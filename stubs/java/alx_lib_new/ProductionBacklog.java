package alx_lib_new;

import com.alx.data.basic.facility.BacklogType;
import com.alx.data.basic.product.Product;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;
import java.util.List;

public class ProductionBacklog extends Agent {
	public ProductionBacklog(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public BacklogType backlogType;
	public Port in;
	public Port out;
	public double getInventoryProductLeft(Product p0) { return 0; }
	public double getProducingProductLeft(Product p0) { return 0; }
	public int getProductPriority(Product p0) { return 0; }
	public void onEntered(ProductionOrder p0) {  }
	public void onRemoved(ProductionOrder p0) {  }
	public List<ProductionOrder> orders() { return null; }
	public void remove(ProductionOrder p0) {  }
	public void update(Product p0) {  }
}
