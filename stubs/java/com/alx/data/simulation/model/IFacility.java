// Stand-in for the host's running facility: its data, location and view.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.scenario.Scenario;
import java.util.Map;

public interface IFacility<T extends FacilityData> {
	T getData();
	ILocationSim getLocation();
	void init(T p0, Scenario p1, Map<ISourceData,ISourceSim<?>> p2, Map<IDestinationData,IDestinationSim<?>> p3);
	void navigate();
	void setData(T p0);
	void setLocation(ILocationSim p0);
}
