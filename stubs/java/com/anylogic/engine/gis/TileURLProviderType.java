// Stand-in for the engine's kinds of map tile source.
package com.anylogic.engine.gis;

public enum TileURLProviderType {
	ANYLOGIC;
}
