// Stand-in for the host's statistics settings of a run: the units that money, products and time are reported in.
package com.alx.data.statistics;

import com.alx.data.basic.units.MeasurementUnit;

public class ContainerSettings {
	private MeasurementUnit financesUnit = new MeasurementUnit("");
	private MeasurementUnit productsUnit = new MeasurementUnit("");
	private MeasurementUnit timeUnit = new MeasurementUnit("day");

	public MeasurementUnit getFinancesUnit() {
		return financesUnit;
	}

	public MeasurementUnit getProductsUnit() {
		return productsUnit;
	}

	public MeasurementUnit getTimeUnit() {
		return timeUnit;
	}
}
