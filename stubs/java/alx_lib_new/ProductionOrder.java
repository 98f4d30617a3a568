// Stand-in for the supply-chain library's production order: a quantity of a product under its factory's policy, with its
// batch, its line units and progress while in production, and its row of the production orders table.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.production.BOM;
import com.alx.data.basic.production.BOMString;
import com.alx.data.simulation.batch.ProductionBatch;
import com.alx.data.simulation.production.ProductionPolicy;
import com.anylogic.engine.Engine;

import java.util.List;

public class ProductionOrder {
	private static int count;
	final int id = ++count;
	private final ProductionPolicy policy;
	double quantity;
	ProductionBatch batch;
	List<ProductionLineUnit> units;
	double produced;
	Engine.Entry next;
	boolean suspended;
	Object[] row;
	Object[] scheduleRow;

	ProductionOrder(ProductionPolicy policy, double quantity) {
		this.policy = policy;
		this.quantity = quantity;
	}

	/** Adds to the order's total in the production orders table. */
	public void addData(Utils.ProductionOrdersTableData column, double value) {
		row[4 + column.ordinal()] = (double) row[4 + column.ordinal()] + value;
	}

	public BOM getBOM() {
		return policy.getBom();
	}

	public ProductionBatch getBatch() {
		return batch;
	}

	public ProductionPolicy getPolicy() {
		return policy;
	}

	public Product getProduct() {
		return policy.getProduct();
	}

	public double getQuantity() {
		return quantity;
	}

	/** The quantity of a BOM line this order needs. */
	double need(BOMString line) {
		return quantity / getBOM().getQuantity() * line.getQuantity();
	}
}
