// Stand-in for the host's chart series: one statistic's filtered running total, or its ratio for a share statistic.
package com.alx.data.statistics;

import java.util.List;

public class ChartDrawable {
	private final StatisticsContainer container;
	private final String name;
	private final List<Filter> filters;

	public ChartDrawable(StatisticsContainer container, String name, List<Filter> filters) {
		this.container = container;
		this.name = name;
		this.filters = filters;
	}

	/** The values recorded up to the time; a share statistic gives its part over its total (1 while the total is 0). */
	public double getAccumulativeValue(double time) {
		double value = sum(name, time);
		if (container.records(name + StatisticsContainer.TOTAL).isEmpty()) {
			return value;
		}
		double total = sum(name + StatisticsContainer.TOTAL, time);
		return total == 0 ? 1 : value / total;
	}

	private double sum(String statistic, double time) {
		return container.records(statistic).stream()
				.filter(r -> r.time() <= time && filters.stream().allMatch(f -> f.matches(r.keys())))
				.mapToDouble(StatisticsContainer.Record::value).sum();
	}
}
