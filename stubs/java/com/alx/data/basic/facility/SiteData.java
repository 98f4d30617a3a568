// Stand-in for the host data model's site (a DC): a facility that both receives and ships.
package com.alx.data.basic.facility;

import com.alx.data.basic.units.MeasurementUnit;

public class SiteData extends FacilityData implements ISourceData, IDestinationData {
	private OrderReservingPriority orderReservingPriority;
	private MeasurementUnit unit;

	public OrderReservingPriority getOrderReservingPriority() {
		return orderReservingPriority;
	}

	public MeasurementUnit getUnit() {
		return unit;
	}
}
