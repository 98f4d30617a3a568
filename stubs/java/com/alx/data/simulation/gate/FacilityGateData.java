// Stand-in for the host data model's gate row: a site's gates, how many, and how long a shipment takes to load or unload.
package com.alx.data.simulation.gate;

import com.alx.data.basic.facility.FacilityData;

public class FacilityGateData {
	private FacilityData site;
	private int gatesAmount;
	/** Days a shipment holds a gate. */
	private double loadingTime;
	private double unloadingTime;

	public boolean isAppliable(FacilityData data) {
		return site == data;
	}

	public int getGatesAmount() {
		return gatesAmount;
	}

	public double getLoadingTime() {
		return loadingTime;
	}

	public double getUnloadingTime() {
		return unloadingTime;
	}
}
