package com.alx.data.simulation.production;

import com.alx.data.basic.product.AProduct;

public class ProductPriority {
	public int getNumber() { return 0; }
	public AProduct getProduct() { return null; }
}
