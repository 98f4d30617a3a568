// Stand-in for the engine's map tile source: only named as a type.
package com.anylogic.engine.gis;

public interface ITileURLProvider {
}
