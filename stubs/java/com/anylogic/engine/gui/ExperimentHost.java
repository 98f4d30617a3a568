// Stand-in for the engine's experiment host: runs the experiment and records what it would show; nothing is drawn.
package com.anylogic.engine.gui;

import com.anylogic.engine.Agent;
import com.anylogic.engine.ExperimentSimulation;

public class ExperimentHost implements IExperimentHost {
	private final ExperimentSimulation<?> experiment;
	private Agent presentable;
	private boolean zoomAndPanningEnabled;

	public ExperimentHost(ExperimentSimulation<?> experiment) {
		this.experiment = experiment;
	}

	@Override
	public void launch() {
		experiment.run_xjal(this);
	}

	@Override
	public void setPresentable(Agent agent) {
		presentable = agent;
	}

	public Agent getPresentable() {
		return presentable;
	}

	@Override
	public void setZoomAndPanningEnabled(boolean enabled) {
		zoomAndPanningEnabled = enabled;
	}

	public boolean isZoomAndPanningEnabled() {
		return zoomAndPanningEnabled;
	}

	/**
	 * This stub ignores the flag; the engine's host turns its window's developer panel on or off.
	 */
	@Override
	public void setDeveloperPanelEnabled(boolean enabled) {
	}

	@Override
	public void setDeveloperPanelVisibleOnStart(boolean visible) {
	}
}
