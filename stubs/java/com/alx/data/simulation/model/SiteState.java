package com.alx.data.simulation.model;


public enum SiteState {
	Open, TemporaryClosed, Closed;
}
