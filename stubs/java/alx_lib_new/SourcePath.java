package alx_lib_new;

import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.path.PathData;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class SourcePath extends Agent implements ISourcePath {
	public SourcePath(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public PathData data;
	public ILocationSim from;
	public ILocationSim to;
	public PathData _data_DefaultValue_xjal() { return null; }
	public ILocationSim _from_DefaultValue_xjal() { return null; }
	public ILocationSim _to_DefaultValue_xjal() { return null; }
}
