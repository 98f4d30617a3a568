// Stand-in for the host's statistics settings of a run: the units that money and time are reported in.
package com.alx.data.statistics;

import com.alx.data.basic.units.MeasurementUnit;

public class ContainerSettings {
	private MeasurementUnit financesUnit;
	private MeasurementUnit timeUnit;

	public MeasurementUnit getFinancesUnit() {
		return financesUnit;
	}

	public MeasurementUnit getTimeUnit() {
		return timeUnit;
	}
}
