// Stand-in for the map projection library's planet constants.
package com.bbn.openmap.proj;

public class Planet {
	/** Screen pixels a metre, as the library declares it. */
	public static final int defaultPixelsPerMeter = 3272;
}
