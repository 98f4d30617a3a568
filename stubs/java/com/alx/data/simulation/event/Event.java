// Stand-in for the host data model's scenario event: on its date an action (setState, applyDemandCoefficient,
// setProductionState) is applied to a target site with a value.
package com.alx.data.simulation.event;

import com.alx.data.basic.product.AProduct;

import java.util.Date;

public class Event {
	private String name;
	private Date date;
	private String action;
	private String target;
	private String value;
	private AProduct product;
	private boolean suspendCurrentOrders;

	public String getName() {
		return name;
	}

	public Date getDate() {
		return date;
	}

	public String getAction() {
		return action;
	}

	public String getTarget() {
		return target;
	}

	public String getValue() {
		return value;
	}

	public AProduct getProduct() {
		return product;
	}

	public boolean isSuspendCurrentOrders() {
		return suspendCurrentOrders;
	}
}
