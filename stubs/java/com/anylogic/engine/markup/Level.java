// Stand-in for the engine's presentation level: keeps the shapes placed on it.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Level {
	private final List<LevelElement> elements = new ArrayList<>();

	public Level(Agent owner, String name, int ndraw, double z, boolean visible, boolean p5) {
	}

	public void addAll(LevelElement[] elements) {
		this.elements.addAll(Arrays.asList(elements));
	}

	/** Nothing to prepare: nothing is drawn. */
	public void initialize() {
	}

	public List<LevelElement> getElements() {
		return elements;
	}
}
