// Stand-in for the host's order in the running model.
package com.alx.data.simulation.model;

import com.alx.data.basic.product.Product;
import java.util.List;

public interface IOrder {
	IDestinationSim<?> getDestination();
	Product getProduct();
	double getQuantity();
	ISourceSim<?> getShipper();
	OrderStatus getStatus();
	List<IOrder> getSuborders();
}
