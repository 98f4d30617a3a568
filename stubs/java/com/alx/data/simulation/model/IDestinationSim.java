// Stand-in for the host's running facility that receives goods.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.simulation.batch.OrderingRule;
import java.util.List;

public interface IDestinationSim<T extends FacilityData> extends IFacility<T> {
	List<OrderingRule> getOrderingRules();
	void onOrderDropped(IOrder p0);
	void onOrderExpired(IOrder p0);
	void processShipment(IShipment p0);
}
