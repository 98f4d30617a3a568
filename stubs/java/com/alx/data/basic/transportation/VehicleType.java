// Stand-in for the host data model's vehicle type: a name and how much one vehicle carries.
package com.alx.data.basic.transportation;

public class VehicleType {
	private String name;
	private double capacity = Double.POSITIVE_INFINITY;

	public String getName() {
		return name;
	}

	public double getCapacity() {
		return capacity;
	}
}
