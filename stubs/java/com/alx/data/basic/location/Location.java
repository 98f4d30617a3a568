// Stand-in for the host data model's location: a named point given by latitude and longitude.
package com.alx.data.basic.location;

public class Location {
	private String name;
	private double latitude;
	private double longitude;

	public String getName() {
		return name;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
