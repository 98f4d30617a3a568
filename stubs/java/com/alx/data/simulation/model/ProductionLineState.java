// Stand-in for the host data model's production states of a product.
package com.alx.data.simulation.model;


public enum ProductionLineState {
	WORKING, BREAK, FAILURE, SHUTDOWN;
}
