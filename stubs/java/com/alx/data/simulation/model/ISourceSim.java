// Stand-in for the host's running facility that ships.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.product.Product;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.sourcing.SourceAvailability;
import java.util.List;

public interface ISourceSim<T extends FacilityData> extends IFacility<T> {
	SourceAvailability checkAvailability(Product p0, IDestinationSim p1, double p2);
	double getAvailableInventory(Product p0);
	List<SaleBatch> getBatches(Product p0);
	double getOnHandInventory(Product p0);
	boolean isProductAvailable(Product p0);
	void processOrder(IOrder p0);
	void shipmentReturned(IShipment p0);
}
