// Stand-in for the engine's polyline shape: position, visibility and colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapePolyLine extends Shape {
	public ShapePolyLine(int ndraw, boolean p1, double x, double y, double z, Color lineColor, Color fillColor, int npoints, double[] dx, double[] dy, double[] dz, boolean closed, double zHeight, double lineWidth, int lineStyle) {
		super(x, y, 0, 0, lineColor, fillColor);
	}
}
