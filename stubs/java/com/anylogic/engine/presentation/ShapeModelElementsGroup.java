// Stand-in for the engine's model-elements (icon) group: holds its members; the icon offsets are its position.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.ExperimentSimulation;

public class ShapeModelElementsGroup extends ShapeGroup {
	public ShapeModelElementsGroup(Agent owner, ModelElementDescriptorUtils[] descriptors) {
		this(owner, descriptors, new Object[0]);
	}

	public ShapeModelElementsGroup(Agent owner, ModelElementDescriptorUtils[] descriptors, Object[] members) {
		super(owner, 0, true, 0, 0, 0, 0, members);
	}

	public ShapeModelElementsGroup(ExperimentSimulation<?> experiment, ModelElementDescriptorUtils[] descriptors) {
		this((Agent) null, descriptors);
	}

	public void setIconOffsets(double dx, double dy) {
		setPos(dx, dy);
	}
}
