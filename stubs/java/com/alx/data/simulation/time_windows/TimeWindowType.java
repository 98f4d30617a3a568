// Stand-in for the host data model's kinds of time window.
package com.alx.data.simulation.time_windows;


public enum TimeWindowType {
	PROCESSING_ORDERS, RECEIVING_AND_UNLOADING, LOADING_AND_DISPATCHING;
}
