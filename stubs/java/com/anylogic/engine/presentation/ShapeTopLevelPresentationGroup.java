// Stand-in for the engine's top-level presentation group of an agent or experiment: holds its members.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.ExperimentSimulation;

public class ShapeTopLevelPresentationGroup extends ShapeGroup {
	public ShapeTopLevelPresentationGroup(Agent owner, boolean p1, double x, double y, double z, double rotation, Object[] members) {
		super(owner, 0, p1, x, y, z, rotation, members);
	}

	public ShapeTopLevelPresentationGroup(ExperimentSimulation<?> experiment, boolean p1, double x, double y, double z, double rotation) {
		super(null, 0, p1, x, y, z, rotation);
	}
}
