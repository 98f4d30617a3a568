// Stand-in for the host data model's production type: how much of a requested quantity the factory produces.
package com.alx.data.simulation.production;

public interface IProductionType {
	double productionAmount(double requested);
}
