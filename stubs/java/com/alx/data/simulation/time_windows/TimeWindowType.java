package com.alx.data.simulation.time_windows;


public enum TimeWindowType {
	PROCESSING_ORDERS, RECEIVING_AND_UNLOADING, LOADING_AND_DISPATCHING;
}
