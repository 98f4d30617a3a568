// Stand-in for the host data model's site states.
package com.alx.data.simulation.model;


public enum SiteState {
	Open, TemporaryClosed, Closed;
}
