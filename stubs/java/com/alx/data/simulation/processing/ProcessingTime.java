// Stand-in for the host data model's processing time: how many days a site takes for one kind of processing.
package com.alx.data.simulation.processing;

import com.alx.data.basic.facility.FacilityData;

public class ProcessingTime {
	private FacilityData site;
	private Type type;
	private double days;

	public FacilityData getSite() {
		return site;
	}

	public Type getType() {
		return type;
	}

	public double getDays() {
		return days;
	}
}
