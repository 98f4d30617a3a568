package com.alx.data.simulation.production;

import com.alx.data.basic.units.MeasurementUnit;

public class ChangeoverSetting {
	public double getCost() { return 0; }
	public MeasurementUnit getCostUnit() { return null; }
	public double getDurationDays() { return 0; }
}
