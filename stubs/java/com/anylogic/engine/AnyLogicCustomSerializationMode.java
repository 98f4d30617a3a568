// Stand-in for the engine's serialization modes.
package com.anylogic.engine;

public enum AnyLogicCustomSerializationMode {
	REFERENCE;
}
