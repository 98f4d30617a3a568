// Stand-in for the engine's experiment host: what it shows and which controls are on.
package com.anylogic.engine.gui;

import com.anylogic.engine.Agent;

public interface IExperimentHost {
	void launch();

	void setDeveloperPanelEnabled(boolean enabled);

	void setDeveloperPanelVisibleOnStart(boolean visible);

	void setPresentable(Agent agent);

	void setZoomAndPanningEnabled(boolean enabled);
}
