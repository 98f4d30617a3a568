// Stand-in for the supply-chain library's gate: one unit of a site's gate pool, carrying the gate row it was made from.
package alx_lib_new;

import com.alx.data.simulation.gate.FacilityGateData;
import com.anylogic.engine.Agent;

public class Gate extends Agent {
	public FacilityGateData gateData;
}
