package com.alx.data.simulation.production;


public class ProductionLine {
	public String getName() { return null; }
}
