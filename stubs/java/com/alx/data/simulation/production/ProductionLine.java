// Stand-in for the host data model's production line: its parallel units, the quantity one unit makes a day, the length
// of a production cycle and the changeover when a unit switches product.
package com.alx.data.simulation.production;

public class ProductionLine {
	private String name;
	private int units = 1;
	private double rate;
	private double cycleDays = 1;
	private ChangeoverSetting changeover;

	public String getName() {
		return name;
	}

	public int getUnits() {
		return units;
	}

	public double getRate() {
		return rate;
	}

	public double getCycleDays() {
		return cycleDays;
	}

	public ChangeoverSetting getChangeover() {
		return changeover;
	}
}
