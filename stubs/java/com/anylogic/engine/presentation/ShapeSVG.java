// Stand-in for the engine's SVG image shape: the SVG text, position and scale.
package com.anylogic.engine.presentation;

public class ShapeSVG extends Shape {
	private final String svg;
	private double scale = 1;

	public ShapeSVG(String svg) {
		super(0, 0, 0, 0, null, null);
		this.svg = svg;
	}

	public String getSvg() {
		return svg;
	}

	public double getScale() {
		return scale;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}
}
