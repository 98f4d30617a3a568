package alx_lib_new;

import com.alx.data.simulation.time_windows.TimeWindowType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class TimeWindowProcessing extends Agent {
	public TimeWindowProcessing(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port in_port;
	public Port o;
	public TimeWindowType timeWindowType;
}
