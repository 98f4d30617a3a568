// Stand-in for the host data model's sale batch: a source sells a product in sizes batchSize, batchSize + sizeStep, ...
package com.alx.data.simulation.batch;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.product.Product;

public class SaleBatch {
	private FacilityData site;
	private Product product;
	private double batchSize;
	/** 0: steps of batchSize. */
	private double sizeStep;

	public FacilityData getSite() {
		return site;
	}

	public Product getProduct() {
		return product;
	}

	public double getBatchSize() {
		return batchSize;
	}

	public double getSizeStep() {
		return sizeStep;
	}
}
