// Stand-in for the host's icon helper: fills an SVG template's colour slot.
package com.alx.data.util;

public class SVGIconUtilities {
	/** The template with its %s replaced by the colour as #rrggbb. */
	public static String getSVGWithColor(String svg, int r, int g, int b) {
		return svg.replace("%s", String.format("#%02x%02x%02x", r, g, b));
	}
}
