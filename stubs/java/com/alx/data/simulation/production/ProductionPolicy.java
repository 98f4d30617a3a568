package com.alx.data.simulation.production;

import com.alx.data.basic.production.BOM;
import com.alx.data.basic.units.MeasurementUnit;

public class ProductionPolicy {
	public BOM getBom() { return null; }
	public double getCo2Emissions() { return 0; }
	public double getCost() { return 0; }
	public MeasurementUnit getCostUnit() { return null; }
	public Object getCustomTypeInstance() { return null; }
	public ProductionLine getProductionLine() { return null; }
}
