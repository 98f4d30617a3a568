// Stand-in for the host data model's scenario: every object the scenario file gives, looked up by type.
package com.alx.data.scenario;

import com.alx.data.basic.units.UnitConverter;

import java.util.ArrayList;
import java.util.List;

public class Scenario {
	private final List<Object> persistables = new ArrayList<>();
	private final UnitConverter unitConverter = new UnitConverter();

	public void add(Object persistable) {
		persistables.add(persistable);
	}

	public <T> List<T> getPersistables(boolean includeExcluded, Class<T> type) {
		List<T> result = new ArrayList<>();
		for (Object p : persistables) {
			if (type.isInstance(p)) {
				result.add(type.cast(p));
			}
		}
		return result;
	}

	public <T> List<T> getPersistablesInclParentFilterExcluded(Class<T> type) {
		return getPersistables(true, type);
	}

	public UnitConverter getUnitConverter() {
		return unitConverter;
	}
}
