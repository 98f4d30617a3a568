// Stand-in for the host data model's unit converter: units of one kind convert by their factors (time units in days).
package com.alx.data.basic.units;

public class UnitConverter {
	public double convertFromDays(double days, MeasurementUnit timeUnit) {
		return timeUnit == null ? days : days / timeUnit.getFactor();
	}

	public double convertUnits(double value, MeasurementUnit from, MeasurementUnit to) {
		return from == null || to == null ? value : value * from.getFactor() / to.getFactor();
	}
}
