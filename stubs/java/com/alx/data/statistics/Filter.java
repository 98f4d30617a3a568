// Stand-in for the host's chart filter: keeps the values recorded under one of the given values of a key.
package com.alx.data.statistics;

import java.util.List;
import java.util.Map;

public class Filter {
	private final String key;
	private final List<String> values;

	public Filter(String key, List<String> values) {
		this.key = key;
		this.values = values;
	}

	public boolean matches(Map<String, String> keys) {
		return values.contains(keys.get(key));
	}
}
