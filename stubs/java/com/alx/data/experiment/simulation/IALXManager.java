// Stand-in for the host's model manager: builds the model at init and applies periods and events.
package com.alx.data.experiment.simulation;

import alx_lib_new.IStatisticsAgent;
import com.alx.data.no.period.TimePeriod;
import com.alx.data.simulation.event.Event;
import com.anylogic.engine.Agent;

public interface IALXManager {
	static IALXManager get() {
		return ALX.manager();
	}

	void init(Agent root, Object parameters);

	void periodStart(TimePeriod period);

	void periodEnd(TimePeriod period);

	void register(IStatisticsAgent statisticsAgent);

	void triggerEvent(Event event);
}
