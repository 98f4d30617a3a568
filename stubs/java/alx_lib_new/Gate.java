package alx_lib_new;

import com.alx.data.simulation.gate.FacilityGateData;
import com.anylogic.engine.Agent;

public class Gate extends Agent {
	public Gate() {  }
	public FacilityGateData gateData;
}
