// Stand-in for the supply-chain library's time window block: holds agents until the site's daily window of its type is open.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.time_windows.TimeWindow;
import com.alx.data.simulation.time_windows.TimeWindowType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class TimeWindowProcessing extends Agent {
	public TimeWindowType timeWindowType;
	public final Port o = new Port();
	public final Port in_port = new Port(this::take);

	public TimeWindowProcessing(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** Passes at once without a window of this type for the site, or while it is open; else at its next opening. */
	private void take(Object agent) {
		for (TimeWindow window : ALX.getScenario().getPersistables(true, TimeWindow.class)) {
			if (window.getSite() == ((IFacility<?>) getOwner()).getData() && window.getType() == timeWindowType) {
				double day = Math.floor(time());
				double hour = (time() - day) * 24;
				if (hour < window.getStartHour() || hour >= window.getEndHour()) {
					double opens = day + (hour < window.getStartHour() ? 0 : 1) + window.getStartHour() / 24;
					getEngine().schedule(opens, () -> o.send(agent));
					return;
				}
			}
		}
		o.send(agent);
	}
}
