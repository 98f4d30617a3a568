package com.alx.data.simulation.batch;


public class SaleBatch {
	public double getBatchSize() { return 0; }
	public double getSizeStep() { return 0; }
}
