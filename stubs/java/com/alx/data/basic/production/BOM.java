// Stand-in for the host data model's bill of materials: per quantity of its product, the components used and the sub-products made.
package com.alx.data.basic.production;

import com.alx.data.basic.product.Product;

import java.util.ArrayList;
import java.util.List;

public class BOM {
	private String name;
	private Product product;
	private double quantity;
	private List<BOMString> components = new ArrayList<>();
	private List<BOMString> subProducts = new ArrayList<>();

	public String getName() {
		return name;
	}

	public double getQuantity() {
		return quantity;
	}

	public List<BOMString> getComponents() {
		return components;
	}

	public List<BOMString> getSubProducts() {
		return subProducts;
	}
}
