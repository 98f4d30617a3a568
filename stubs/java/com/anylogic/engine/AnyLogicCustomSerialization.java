// Stand-in for the engine's serialization marker: not read at run time.
package com.anylogic.engine;

public @interface AnyLogicCustomSerialization {
	AnyLogicCustomSerializationMode value();
}
