// Stand-in for the host's running DC.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.SiteData;

public interface IDC extends ISourceSim<SiteData>, IDestinationSim<SiteData> {
}
