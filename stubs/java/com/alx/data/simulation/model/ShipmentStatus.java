// Stand-in for the host data model's shipment statuses.
package com.alx.data.simulation.model;


public enum ShipmentStatus {
	PROCESSING_AT_SOURCE, PROCESSING_AT_DESTINATION;
}
