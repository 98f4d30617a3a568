// Stand-in for the engine's named colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ColorConstants {
	public static final Color black = Color.BLACK;
	public static final Color silver = new Color(192, 192, 192);
	public static final Color white = Color.WHITE;
}
