package com.alx.data.simulation.batch;

import com.alx.data.basic.units.MeasurementUnit;

public class ProductionBatch {
	public MeasurementUnit getCostUnit() { return null; }
	public double getProductionCostPerUnit() { return 0; }
}
