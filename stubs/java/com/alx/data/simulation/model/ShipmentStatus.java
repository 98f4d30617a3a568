package com.alx.data.simulation.model;


public enum ShipmentStatus {
	PROCESSING_AT_SOURCE, PROCESSING_AT_DESTINATION;
}
