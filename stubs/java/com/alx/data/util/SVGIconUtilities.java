package com.alx.data.util;


public class SVGIconUtilities {
	public static String getSVGWithColor(String p0, int p1, int p2, int p3) { return null; }
}
