// Stand-in for the engine's internal-API marker: not read at run time.
package com.anylogic.engine;

public @interface AnyLogicInternalAPI {
}
