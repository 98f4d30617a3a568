// Stand-in for the engine's curve shape: position, visibility and colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeCurve extends Shape {
	public ShapeCurve(boolean p0, double x, double y, Color lineColor, Color fillColor, int npoints, boolean p6, double[] dx, double[] dy, boolean closed, double lineWidth, int lineStyle) {
		super(x, y, 0, 0, lineColor, fillColor);
	}
}
