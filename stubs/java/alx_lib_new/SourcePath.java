// Stand-in for the supply-chain library's path in the running model: a scenario path from one location to another.
package alx_lib_new;

import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.path.PathData;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class SourcePath extends Agent implements ISourcePath {
	public PathData data;
	public ILocationSim from;
	public ILocationSim to;

	public SourcePath(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public PathData _data_DefaultValue_xjal() { return null; }
	public ILocationSim _from_DefaultValue_xjal() { return null; }
	public ILocationSim _to_DefaultValue_xjal() { return null; }
}
