// Stand-in for the host's experiment data: the statistics settings the scenario gives.
package com.alx.data.experiment.simulation;

import com.alx.data.statistics.StatisticsSettings;

public class ExperimentData {
	private final StatisticsSettings statisticsSettings;

	public ExperimentData(StatisticsSettings statisticsSettings) {
		this.statisticsSettings = statisticsSettings;
	}

	public StatisticsSettings getStatisticsSettings() {
		return statisticsSettings;
	}
}
