// Stand-in for the engine's GIS route provider: only named as a type.
package com.anylogic.engine.gis;

public interface IGISRouteProvider {
}
