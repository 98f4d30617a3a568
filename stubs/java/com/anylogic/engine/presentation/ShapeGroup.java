// Stand-in for the engine's shape group: position, visibility and the member shapes.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShapeGroup extends Shape {
	private final List<Object> members;

	public ShapeGroup(Agent owner, int ndraw, boolean visible, double x, double y, double z, double rotation) {
		this(owner, ndraw, visible, x, y, z, rotation, new Object[0]);
	}

	public ShapeGroup(Agent owner, int ndraw, boolean visible, double x, double y, double z, double rotation, Object[] members) {
		super(visible, x, y, 0, 0, null, null);
		this.members = new ArrayList<>(Arrays.asList(members));
	}

	public void add(Object shape) {
		members.add(shape);
	}

	public List<Object> getMembers() {
		return members;
	}
}
