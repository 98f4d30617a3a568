package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.production.BOM;
import com.alx.data.simulation.batch.ProductionBatch;
import com.alx.data.simulation.production.ProductionPolicy;

public class ProductionOrder {
	public void addData(Utils.ProductionOrdersTableData p0, double p1) {  }
	public BOM getBOM() { return null; }
	public ProductionBatch getBatch() { return null; }
	public ProductionPolicy getPolicy() { return null; }
	public Product getProduct() { return null; }
	public double getQuantity() { return 0; }
}
