// Stand-in for the engine's schedule: only named as a type.
package com.anylogic.engine;

public class Schedule<T> {
}
