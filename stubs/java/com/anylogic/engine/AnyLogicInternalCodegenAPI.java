// Stand-in for the engine's generated-code marker: not read at run time.
package com.anylogic.engine;

public @interface AnyLogicInternalCodegenAPI {
}
