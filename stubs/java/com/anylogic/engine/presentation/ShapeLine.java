// Stand-in for the engine's line shape: start point, extent, visibility and colour.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeLine extends Shape {
	private final double dx;

	public ShapeLine(int ndraw, boolean p1, double x, double y, double z, Color color, double dx, double dy, double dz, double lineWidth, double zHeight, int lineStyle) {
		super(x, y, dx, dy, color, null);
		this.dx = dx;
	}

	public double getDx() {
		return dx;
	}

	public void setColor(Color color) {
		setLineColor(color);
	}
}
