package com.alx.data.basic.production;

import com.alx.data.basic.product.Product;

public class BOMString {
	public Product getProduct() { return null; }
	public double getQuantity() { return 0; }
}
