// Stand-in for the engine's root-agent extension: a store of named objects made on first request.
package com.anylogic.engine;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ExtRootModelAgent {
	private final Map<String, Object> objects = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getCustomObject(String name, Supplier<T> factory) {
		return (T) objects.computeIfAbsent(name, k -> factory.get());
	}
}
