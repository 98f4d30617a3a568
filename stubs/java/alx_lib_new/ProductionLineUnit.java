// Stand-in for the supply-chain library's production line unit: one unit of a line's pool, the product it made last and
// the changeover it is going through.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.simulation.production.ChangeoverSetting;
import com.alx.data.simulation.production.ProductionLine;
import com.anylogic.engine.Agent;

public class ProductionLineUnit extends Agent {
	final ProductionLine line;
	Product lastProduct;
	boolean changeoverApplied;
	/** Days of changeover still to go; null when none is running. */
	Double changeoverLeft;

	ProductionLineUnit(ProductionLine line) {
		this.line = line;
	}

	public ChangeoverSetting getChangeover() {
		return line.getChangeover();
	}

	public Product getLastProduct() {
		return lastProduct;
	}

	public ProductionLine getLineData() {
		return line;
	}

	public boolean isChangeoverApplied() {
		return changeoverApplied;
	}
}
