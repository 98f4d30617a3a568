// Stand-in for the map projection library's planet constants.
package com.bbn.openmap.proj;

public class Planet {
	/** Pixels per metre of a 72 dpi screen: 72 pixels an inch, 0.0254 m an inch. */
	public static final double defaultPixelsPerMeter = 72 / 0.0254;
}
