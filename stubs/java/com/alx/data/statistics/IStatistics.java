// Stand-in for the host's statistic description: a statistic known by its name.
package com.alx.data.statistics;

public interface IStatistics {
	String getName();
}
