// Stand-in for the host data model's measurement unit: a name and its size in the base unit of its kind.
package com.alx.data.basic.units;

public class MeasurementUnit {
	private String name;
	private double factor = 1;

	MeasurementUnit() {
	}

	public MeasurementUnit(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public double getFactor() {
		return factor;
	}
}
