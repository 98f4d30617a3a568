// Stand-in for the engine's collection utilities.
package com.anylogic.engine;

import java.util.Collection;
import java.util.Collections;

public class UtilitiesCollection {
	@SafeVarargs
	public static <T> void addAll(Collection<? super T> collection, T... items) {
		Collections.addAll(collection, items);
	}
}
