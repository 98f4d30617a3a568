package com.alx.data.statistics;


public class ChartDrawable {
	public double getAccumulativeValue(double p0) { return 0; }
}
