// Stand-in for the host's statistics container: every value recorded, with its time and keys.
package com.alx.data.statistics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.DoubleSupplier;

public class StatisticsContainer implements IContainer {
	/** One value added at one time under one set of keys. */
	public record Record(double time, Map<String, String> keys, double value) {
	}

	/** Suffix of the statistic that holds the total a share statistic is a part of. */
	public static final String TOTAL = "/total";

	private final Map<String, List<Record>> records = new LinkedHashMap<>();
	private final ContainerSettings settings;
	private DoubleSupplier clock = () -> 0;

	public StatisticsContainer(ContainerSettings settings) {
		this.settings = settings;
	}

	public void setClock(DoubleSupplier clock) {
		this.clock = clock;
	}

	@Override
	public ContainerSettings getSettings() {
		return settings;
	}

	@Override
	public double getTime() {
		return clock.getAsDouble();
	}

	@Override
	public double time() {
		return getTime();
	}

	public void add(String name, Map<String, String> keys, double value) {
		records.computeIfAbsent(name, k -> new ArrayList<>()).add(new Record(getTime(), keys, value));
	}

	public Set<String> names() {
		return records.keySet();
	}

	public List<Record> records(String name) {
		return records.getOrDefault(name, List.of());
	}

	/** The sum of the values of a statistic for each set of keys. */
	public Map<Map<String, String>, Double> totals(String name) {
		Map<Map<String, String>, Double> totals = new LinkedHashMap<>();
		for (Record r : records(name)) {
			totals.merge(r.keys(), r.value(), Double::sum);
		}
		return totals;
	}
}
