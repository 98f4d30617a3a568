// Stand-in for the engine's oval shape: position, radii (as width and height), visibility and colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeOval extends Shape {
	public ShapeOval(int ndraw, boolean p1, double x, double y, double z, double rotation, Color lineColor, Color fillColor, double radiusX, double radiusY, double zHeight, double lineWidth, int lineStyle) {
		super(x, y, radiusX, radiusY, lineColor, fillColor);
	}
}
