// Stand-in for the host data model's order statuses.
package com.alx.data.simulation.model;


public enum OrderStatus {
	Created, ProcessingAtSource, ProcessingAtDestination, Waiting, Reserved, Unloaded, InDelivery, Delivered, Dropped;
}
