// Stand-in for the engine's presentation of an embedded agent: position, visibility and the agent shown.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ShapeEmbeddedObjectPresentation extends Shape {
	private Agent embeddedObject;

	public ShapeEmbeddedObjectPresentation(Agent owner, int ndraw, boolean p2, double x, double y, double z, double rotation, boolean p7, boolean p8, Agent embeddedObject) {
		super(x, y, 0, 0, null, null);
		this.embeddedObject = embeddedObject;
	}

	public Agent getEmbeddedObject() {
		return embeddedObject;
	}

	public void setEmbeddedObject_xjal(Agent embeddedObject) {
		this.embeddedObject = embeddedObject;
	}
}
