package com.alx.data.simulation.model;


public enum ProductionLineState {
	WORKING, BREAK, FAILURE, SHUTDOWN;
}
