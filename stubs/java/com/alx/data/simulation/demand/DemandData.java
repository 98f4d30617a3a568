// Stand-in for the host data model's demand row: a customer orders a quantity of a product every interval days.
package com.alx.data.simulation.demand;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.product.Product;

public class DemandData {
	private CustomerData customer;
	private Product product;
	private double quantity;
	/** Days between two orders; the first is made at the start of the run. */
	private double interval;
	/** Days within which an order should be delivered (none given: no limit). */
	private double expectedLeadTime = Double.POSITIVE_INFINITY;

	public CustomerData getCustomer() {
		return customer;
	}

	public Product getProduct() {
		return product;
	}

	public double getQuantity() {
		return quantity;
	}

	public double getInterval() {
		return interval;
	}

	public double getExpectedLeadTime() {
		return expectedLeadTime;
	}
}
