package com.alx.data.basic.facility;

import com.alx.data.simulation.production.ProductPriority;
import java.util.List;

public class FactoryData extends SiteData {
	public BacklogFlexibilityType getBacklogFlexibilityType() { return null; }
	public BacklogType getBacklogType() { return null; }
	public List<ProductPriority> getProductPriorities() { return null; }
}
