package com.alx.data.simulation.gate;

import com.alx.data.basic.facility.SiteData;

public class FacilityGateData {
	public int getGatesAmount() { return 0; }
	public boolean isAppliable(SiteData p0) { return false; }
}
