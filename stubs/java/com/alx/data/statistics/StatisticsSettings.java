// Stand-in for the host's experiment statistics settings: which statistics are not collected and which tables are on.
package com.alx.data.statistics;

import java.util.ArrayList;
import java.util.List;

public class StatisticsSettings {
	private List<String> notCollected = new ArrayList<>();
	private List<String> enabledTables = new ArrayList<>();

	public IStatistics getStatistic(String name) {
		return () -> name;
	}

	public boolean isCollectable(IStatistics statistics) {
		return isCollectable(statistics.getName());
	}

	public boolean isCollectable(String name) {
		return !notCollected.contains(name);
	}

	public boolean isTableEnabled(String name) {
		return enabledTables.contains(name);
	}
}
