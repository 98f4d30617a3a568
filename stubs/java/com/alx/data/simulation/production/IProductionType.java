package com.alx.data.simulation.production;


public interface IProductionType {
	double productionAmount(double p0);
}
