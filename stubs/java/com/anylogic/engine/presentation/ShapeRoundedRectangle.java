// Stand-in for the engine's rounded rectangle shape: position, size, visibility and colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeRoundedRectangle extends Shape {
	public ShapeRoundedRectangle(boolean p0, double x, double y, double rotation, Color lineColor, Color fillColor, double width, double height, double radius, double lineWidth, int lineStyle) {
		super(x, y, width, height, lineColor, fillColor);
	}
}
