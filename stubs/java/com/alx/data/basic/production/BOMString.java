// Stand-in for the host data model's line of a bill of materials: a product and its quantity.
package com.alx.data.basic.production;

import com.alx.data.basic.product.Product;

public class BOMString {
	private Product product;
	private double quantity;

	public Product getProduct() {
		return product;
	}

	public double getQuantity() {
		return quantity;
	}
}
