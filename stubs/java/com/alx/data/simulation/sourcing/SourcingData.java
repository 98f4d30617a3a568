// Stand-in for the host data model's sourcing row: the sources a destination orders a product from, in order of preference.
package com.alx.data.simulation.sourcing;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.product.Product;

import java.util.List;

public class SourcingData {
	private FacilityData destination;
	private Product product;
	private List<FacilityData> sources;

	public FacilityData getDestination() {
		return destination;
	}

	public Product getProduct() {
		return product;
	}

	public List<FacilityData> getSources() {
		return sources;
	}
}
