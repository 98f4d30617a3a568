// Stand-in for the host data model's custom production type: a share of each request is produced, at most a cap
// (defaults: all of it, no cap).
package com.alx.data.simulation.production;

public class ProductionType implements IProductionType {
	private String name;
	private double share = 1;
	private double cap = Double.POSITIVE_INFINITY;

	public String getName() {
		return name;
	}

	@Override
	public double productionAmount(double requested) {
		return Math.min(requested * share, cap);
	}
}
