// Stand-in for the host data model's production policy: a factory makes a product by a BOM on a line, at a cost and CO2 per unit;
// its production type decides how much of a stock request is produced.
package com.alx.data.simulation.production;

import com.alx.data.basic.facility.FactoryData;
import com.alx.data.basic.product.Product;
import com.alx.data.basic.production.BOM;
import com.alx.data.basic.units.MeasurementUnit;

public class ProductionPolicy {
	private FactoryData site;
	private Product product;
	private BOM bom;
	private ProductionLine productionLine;
	private double cost;
	private MeasurementUnit costUnit;
	private double co2Emissions;
	private ProductionType customType;

	public FactoryData getSite() {
		return site;
	}

	public Product getProduct() {
		return product;
	}

	public BOM getBom() {
		return bom;
	}

	public ProductionLine getProductionLine() {
		return productionLine;
	}

	public double getCost() {
		return cost;
	}

	public MeasurementUnit getCostUnit() {
		return costUnit;
	}

	public double getCo2Emissions() {
		return co2Emissions;
	}

	/** The policy's production type; without one, all that is requested is produced. */
	public IProductionType getCustomTypeInstance() {
		return customType != null ? customType : requested -> requested;
	}
}
