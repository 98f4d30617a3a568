// Stand-in for the host data model's changeover of a production line: its cost and how long it takes.
package com.alx.data.simulation.production;

import com.alx.data.basic.units.MeasurementUnit;

public class ChangeoverSetting {
	private double cost;
	private MeasurementUnit costUnit;
	private double durationDays;

	public double getCost() {
		return cost;
	}

	public MeasurementUnit getCostUnit() {
		return costUnit;
	}

	public double getDurationDays() {
		return durationDays;
	}
}
