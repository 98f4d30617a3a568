// Stand-in for the engine's space scale: the value given.
package com.anylogic.engine;

public class Scale {
	public final double value;

	public Scale(double value) {
		this.value = value;
	}
}
