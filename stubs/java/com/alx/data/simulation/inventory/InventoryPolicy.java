// Stand-in for the host data model's inventory policy: a site's min/max (s,S) rule for one product, its initial stock and split ratio.
package com.alx.data.simulation.inventory;

import com.alx.data.basic.facility.SiteData;
import com.alx.data.basic.product.Product;

public class InventoryPolicy {
	private SiteData site;
	private Product product;
	private double min;
	private double max;
	private double initialStock;
	/** The smallest share of a waiting order that may be shipped as a part (1: orders are never split). */
	private double minSplitRatio = 1;

	public SiteData getSite() {
		return site;
	}

	public Product getProduct() {
		return product;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	public double getInitialStock() {
		return initialStock;
	}

	public double getMinSplitRatio() {
		return minSplitRatio;
	}
}
