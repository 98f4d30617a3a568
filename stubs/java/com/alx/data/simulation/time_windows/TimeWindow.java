// Stand-in for the host data model's time window: the hours of each day in which a site does one kind of work.
package com.alx.data.simulation.time_windows;

import com.alx.data.basic.facility.FacilityData;

public class TimeWindow {
	private FacilityData site;
	private TimeWindowType type;
	/** Open from startHour to endHour (0-24) every day. */
	private double startHour;
	private double endHour;

	public FacilityData getSite() {
		return site;
	}

	public TimeWindowType getType() {
		return type;
	}

	public double getStartHour() {
		return startHour;
	}

	public double getEndHour() {
		return endHour;
	}
}
