// Stand-in for the host data model's ordering rule: the share of its requested quantity a destination accepts.
package com.alx.data.simulation.batch;

import com.alx.data.basic.facility.FacilityData;

public class OrderingRule {
	private FacilityData site;
	/** The destination accepts from minRatio × requested to maxRatio × requested. */
	private double minRatio = 1;
	private double maxRatio = Double.POSITIVE_INFINITY;

	public FacilityData getSite() {
		return site;
	}

	public double getMinRatio() {
		return minRatio;
	}

	public double getMaxRatio() {
		return maxRatio;
	}
}
