// Stand-in for the supply-chain library's site data: the site's processing times and ordering rules from the scenario.
package alx_lib_new;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.processing.ProcessingTime;
import com.alx.data.simulation.processing.Type;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.List;
import java.util.Map;

public class AuxData extends Agent {
	private List<OrderingRule> orderingRules;
	private List<ProcessingTime> processingTimes;

	public AuxData(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void init(FacilityData site, Scenario scenario, Map<IDestinationData, IDestinationSim<?>> destinations) {
		orderingRules = scenario.getPersistables(true, OrderingRule.class).stream().filter(r -> r.getSite() == site).toList();
		processingTimes = scenario.getPersistables(true, ProcessingTime.class).stream().filter(t -> t.getSite() == site).toList();
	}

	public List<OrderingRule> getOrderingRules() {
		return orderingRules;
	}

	public double getProcessingDataTime(Type type, Order order) {
		return days(type);
	}

	public double getProcessingDataTime(Type type, Shipment shipment) {
		return days(type);
	}

	/** The site's days for this kind of processing; 0 without a row. */
	private double days(Type type) {
		return processingTimes.stream().filter(t -> t.getType() == type).mapToDouble(ProcessingTime::getDays).findFirst().orElse(0);
	}
}
