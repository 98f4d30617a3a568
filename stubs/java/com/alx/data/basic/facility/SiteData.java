// Stand-in for the host data model's site (a DC): a facility that both receives and ships, with its costs and storage capacity.
package com.alx.data.basic.facility;

import com.alx.data.basic.units.MeasurementUnit;

public class SiteData extends FacilityData implements ISourceData, IDestinationData {
	private OrderReservingPriority orderReservingPriority = OrderReservingPriority.FIFO;
	private MeasurementUnit unit;
	private double initialCost;
	private double closureCost;
	/** Costs per day while the site is not Closed. */
	private double otherCosts;
	/** Stock the site can hold, in its unit (0: unlimited). */
	private double capacity;

	public OrderReservingPriority getOrderReservingPriority() {
		return orderReservingPriority;
	}

	public MeasurementUnit getUnit() {
		return unit;
	}

	public double getInitialCost() {
		return initialCost;
	}

	public double getClosureCost() {
		return closureCost;
	}

	public double getOtherCosts() {
		return otherCosts;
	}

	public double getCapacity() {
		return capacity;
	}
}
