// Stand-in for the host data model's fleet: how many vehicles of a type a site has (a type without a fleet row is unlimited).
package com.alx.data.basic.transportation;

import com.alx.data.basic.facility.FacilityData;

public class FleetData {
	private FacilityData site;
	private VehicleType vehicleType;
	private int vehicles;

	public FacilityData getSite() {
		return site;
	}

	public VehicleType getVehicleType() {
		return vehicleType;
	}

	public int getVehicles() {
		return vehicles;
	}
}
