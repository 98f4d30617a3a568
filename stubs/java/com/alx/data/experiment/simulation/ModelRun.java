// Stand-in for the host's model run: the scenario and the statistics container of one run.
package com.alx.data.experiment.simulation;

import com.alx.data.scenario.Scenario;
import com.alx.data.statistics.IContainer;

public class ModelRun {
	private final Scenario scenario;
	private final IContainer statisticsContainer;

	public ModelRun(Scenario scenario, IContainer statisticsContainer) {
		this.scenario = scenario;
		this.statisticsContainer = statisticsContainer;
	}

	public Scenario getScenario() {
		return scenario;
	}

	public IContainer getStatisticsContainer() {
		return statisticsContainer;
	}
}
