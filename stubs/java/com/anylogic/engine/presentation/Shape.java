// Stand-in for the engine's shape base: position, size, visibility and colours, and the renderer's hooks; nothing is drawn.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;
import java.awt.Color;

public class Shape implements LevelElement {
	private boolean visible = true;
	private double x;
	private double y;
	private double width;
	private double height;
	private Color lineColor;
	private Color fillColor;

	Shape(double x, double y, double width, double height, Color lineColor, Color fillColor) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.lineColor = lineColor;
		this.fillColor = fillColor;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setPos(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	/** Called by the renderer before each frame; subclasses compute their dynamic values here. */
	public void updateDynamicProperties() {
	}

	/** A click on the shape; true when it is consumed. */
	public boolean onClick(double clickx, double clicky) {
		return false;
	}
}
