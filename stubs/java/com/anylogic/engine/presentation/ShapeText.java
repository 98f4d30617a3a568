// Stand-in for the engine's text shape: position, visibility, colour and text.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeText extends Shape {
	private String text;

	public ShapeText(int ndraw, boolean p1, double x, double y, double z, double rotation, Color color, String text, Font font, int alignment) {
		// Font and alignment are dropped here, unlike the engine's text.
		super(x, y, 0, 0, color, null);
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Color getColor() {
		return getLineColor();
	}

	public void setColor(Color color) {
		setLineColor(color);
	}
}
