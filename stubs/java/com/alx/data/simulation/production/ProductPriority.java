// Stand-in for the host data model's priority of a product (or product group) in a factory's backlog: higher numbers go first.
package com.alx.data.simulation.production;

import com.alx.data.basic.product.AProduct;

public class ProductPriority {
	private AProduct product;
	private int number;

	public AProduct getProduct() {
		return product;
	}

	public int getNumber() {
		return number;
	}
}
