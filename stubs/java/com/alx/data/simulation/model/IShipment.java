// Stand-in for the host's shipment in the running model.
package com.alx.data.simulation.model;

import com.alx.data.basic.transportation.VehicleType;

public interface IShipment {
	VehicleType getVehicleType();
}
