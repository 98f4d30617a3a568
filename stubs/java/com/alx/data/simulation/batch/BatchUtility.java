package com.alx.data.simulation.batch;

import java.util.List;

public class BatchUtility {
	public static double calculateOrderSize(List<SaleBatch> p0, List<OrderingRule> p1, double p2, SaleBatch p3, double p4) { return 0; }
	public static SaleBatch findBatch(List<SaleBatch> p0, List<OrderingRule> p1, double p2, double p3) { return null; }
	public static double getBottomLimit(List<OrderingRule> p0, double p1) { return 0; }
}
