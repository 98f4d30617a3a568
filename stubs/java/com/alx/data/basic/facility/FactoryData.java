// Stand-in for the host data model's factory: a site that also produces, with its backlog rules and product priorities.
package com.alx.data.basic.facility;

import com.alx.data.simulation.production.ProductPriority;

import java.util.ArrayList;
import java.util.List;

public class FactoryData extends SiteData {
	private BacklogType backlogType = BacklogType.FIFO;
	private BacklogFlexibilityType backlogFlexibilityType = BacklogFlexibilityType.NO_EXCEPTION;
	private List<ProductPriority> productPriorities = new ArrayList<>();

	public BacklogType getBacklogType() {
		return backlogType;
	}

	public BacklogFlexibilityType getBacklogFlexibilityType() {
		return backlogFlexibilityType;
	}

	public List<ProductPriority> getProductPriorities() {
		return productPriorities;
	}
}
