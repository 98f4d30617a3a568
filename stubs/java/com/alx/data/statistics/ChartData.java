// Stand-in for the host's chart data: the statistics it shows, read from a container through its filters.
package com.alx.data.statistics;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
	private final List<IStatistics> statistics = new ArrayList<>();
	private List<Filter> filters = List.of();
	private StatisticsContainer container;

	public ChartData(ChartType type) {
	}

	public void addStatistics(IStatistics statistic) {
		statistics.add(statistic);
	}

	public void setFilters(List<Filter> filters) {
		this.filters = filters;
	}

	public void register(IContainer container) {
		this.container = (StatisticsContainer) container;
	}

	public void clear() {
		statistics.clear();
		container = null;
	}

	public List<ChartDrawable> getDrawables() {
		return statistics.stream().map(s -> new ChartDrawable(container, s.getName(), filters)).toList();
	}

	public void setId(int id) {
	}

	public void setAccumulative(boolean accumulative) {
	}

	public void setDetailKeys(List<?> keys) {
	}

	public void reSetShown() {
	}
}
