// Stand-in for the host's running customer.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.CustomerData;

public interface ICustomer extends IDestinationSim<CustomerData> {
}
