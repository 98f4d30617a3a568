package com.alx.data.basic.production;

import java.util.List;

public class BOM {
	public List<BOMString> getComponents() { return null; }
	public double getQuantity() { return 0; }
	public List<BOMString> getSubProducts() { return null; }
}
