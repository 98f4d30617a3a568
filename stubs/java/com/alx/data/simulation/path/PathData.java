// Stand-in for the host data model's path: from one location to another with a vehicle type, taking a number of days
// and costing an amount a trip.
package com.alx.data.simulation.path;

import com.alx.data.basic.location.Location;
import com.alx.data.basic.transportation.VehicleType;

public class PathData {
	private Location from;
	private Location to;
	private VehicleType vehicleType;
	private double days;
	private double cost;

	public Location getFrom() {
		return from;
	}

	public Location getTo() {
		return to;
	}

	public VehicleType getVehicleType() {
		return vehicleType;
	}

	public double getDays() {
		return days;
	}

	/** What one trip on the path costs. */
	public double getCost() {
		return cost;
	}
}
