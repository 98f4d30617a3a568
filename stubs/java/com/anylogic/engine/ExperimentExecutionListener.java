// Stand-in for the engine's listener told before and after each run.
package com.anylogic.engine;

public interface ExperimentExecutionListener extends java.io.Serializable {
	void onBeforeSimulationRun(Agent root);

	void onAfterSimulationRun(Agent root);
}
