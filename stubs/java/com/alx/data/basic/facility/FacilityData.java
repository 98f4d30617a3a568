// Stand-in for the host data model's facility: name, location, icon colour and initial state.
package com.alx.data.basic.facility;

import com.alx.data.basic.location.Location;
import com.alx.data.simulation.model.SiteState;

import java.awt.Color;

public class FacilityData {
	private String name;
	private Location location;
	private Color icon;
	private SiteState initialState = SiteState.Open;

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public Color getIcon() {
		return icon;
	}

	public SiteState getInitialState() {
		return initialState;
	}
}
