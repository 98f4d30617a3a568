// Stand-in for the engine's GIS map shape: size, scale and centre, and great-circle distances; no tiles are drawn.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.gis.IGISRouteProvider;
import com.anylogic.engine.gis.TileURLProviderType;
import java.awt.Color;

public class ShapeGISMap extends Shape {
	private static final double EARTH_RADIUS_M = 6371000;
	private double mapScale;
	private double centerLatitude;
	private double centerLongitude;

	public ShapeGISMap(Agent owner, int ndraw, boolean p2, double x, double y, double width, double height, String path, ShapeGISMap.Layer[] layers, double centerLatitude, double centerLongitude, double mapScale, Color lineColor, Color fillColor, boolean p14, TileURLProviderType tiles, IGISRouteProvider routeProvider, int p17, boolean p18) {
		// Layers, tile source and route provider are ignored here; the engine's map loads tiles
		// and routes through them.
		super(x, y, width, height, lineColor, fillColor);
		this.centerLatitude = centerLatitude;
		this.centerLongitude = centerLongitude;
		this.mapScale = mapScale;
	}

	/** Nothing to release: nothing is drawn. */
	public void destroy() {
	}

	/** Great-circle (haversine) distance in metres between two points given in degrees. */
	public double getDistance(double lon1, double lat1, double lon2, double lat2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
	}

	public double getMapScale() {
		return mapScale;
	}

	public void setMapScale(double mapScale) {
		this.mapScale = mapScale;
	}

	public double getCenterLatitude() {
		return centerLatitude;
	}

	public void setCenterLatitude(double centerLatitude) {
		this.centerLatitude = centerLatitude;
	}

	public double getCenterLongitude() {
		return centerLongitude;
	}

	public void setCenterLongitude(double centerLongitude) {
		this.centerLongitude = centerLongitude;
	}

	public static class Layer {
	}
}
