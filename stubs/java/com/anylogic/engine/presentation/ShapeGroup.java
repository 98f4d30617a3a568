// Stand-in for the engine's shape group: position, visibility and the member shapes.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShapeGroup extends Shape {
	private final List<Object> members;

	public ShapeGroup(Agent owner, int ndraw, boolean p2, double x, double y, double z, double rotation) {
		this(owner, ndraw, p2, x, y, z, rotation, new Object[0]);
	}

	public ShapeGroup(Agent owner, int ndraw, boolean p2, double x, double y, double z, double rotation, Object[] members) {
		// Rotation is ignored here; the engine's group turns its members by it.
		super(x, y, 0, 0, null, null);
		this.members = new ArrayList<>(Arrays.asList(members));
	}

	public void add(Object shape) {
		members.add(shape);
	}

	public List<Object> getMembers() {
		return members;
	}
}
