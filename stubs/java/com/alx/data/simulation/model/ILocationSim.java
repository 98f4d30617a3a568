// Stand-in for the host data model's location in the running model: where it is and the paths that leave it.
package com.alx.data.simulation.model;

import java.util.List;

public interface ILocationSim {
	double getLatitude();

	double getLongitude();

	List<ISourcePath> getPaths(ILocationSim destination, boolean forceMilkRuns);
}
