// Stand-in for the engine's arc shape: position, radii (as width and height), visibility and colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeArc extends Shape {
	public ShapeArc(int ndraw, boolean p1, double x, double y, double z, double rotation, Color lineColor, Color fillColor, double radiusX, double radiusY, double zHeight, double lineWidth, double angleStart, double angle, double p14, int lineStyle) {
		super(x, y, radiusX, radiusY, lineColor, fillColor);
	}
}
