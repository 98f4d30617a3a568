package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.simulation.production.ChangeoverSetting;
import com.alx.data.simulation.production.ProductionLine;

public class ProductionLineUnit {
	public ChangeoverSetting getChangeover() { return null; }
	public Product getLastProduct() { return null; }
	public ProductionLine getLineData() { return null; }
	public boolean isChangeoverApplied() { return false; }
}
