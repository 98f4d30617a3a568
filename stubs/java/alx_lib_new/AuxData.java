package alx_lib_new;

import com.alx.data.simulation.processing.Type;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.model.IDestinationSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.Engine;
import java.util.List;
import java.util.Map;

public class AuxData extends Agent {
	public AuxData(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public List<OrderingRule> getOrderingRules() { return null; }
	public double getProcessingDataTime(Type p0, Order p1) { return 0; }
	public double getProcessingDataTime(Type p0, Shipment p1) { return 0; }
	public void init(FacilityData p0, Scenario p1, Map<IDestinationData,IDestinationSim<?>> p2) {  }
}
