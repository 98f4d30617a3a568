// Stand-in for the engine's marker of things that schedule events.
package com.anylogic.engine;

public interface EventOriginator {
}
