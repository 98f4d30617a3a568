// Stand-in for the engine's rectangle shape: position, size, visibility and colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeRectangle extends Shape {
	public ShapeRectangle(int ndraw, boolean p1, double x, double y, double z, double rotation, Color lineColor, Color fillColor, double width, double height, double zHeight, double lineWidth, int lineStyle) {
		super(x, y, width, height, lineColor, fillColor);
	}
}
