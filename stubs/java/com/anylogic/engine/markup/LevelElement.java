// Stand-in for the engine's level element: anything that can be placed on a presentation level.
package com.anylogic.engine.markup;

public interface LevelElement {
}
