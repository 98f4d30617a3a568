// Stand-in for the host data model's production batch: a factory produces a product in multiples of a size, at a cost per unit.
package com.alx.data.simulation.batch;

import com.alx.data.basic.facility.FactoryData;
import com.alx.data.basic.product.Product;
import com.alx.data.basic.units.MeasurementUnit;

public class ProductionBatch {
	private FactoryData site;
	private Product product;
	private double size;
	private double costPerUnit;
	private MeasurementUnit costUnit;

	public FactoryData getSite() {
		return site;
	}

	public Product getProduct() {
		return product;
	}

	public double getSize() {
		return size;
	}

	public double getProductionCostPerUnit() {
		return costPerUnit;
	}

	public MeasurementUnit getCostUnit() {
		return costUnit;
	}
}
