package alx_lib_new;

import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.facility.SiteData;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourceSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.libraries.processmodeling.ResourcePool;
import java.util.List;
import java.util.Map;

public class DefaultSiteStatistics extends Agent {
	public DefaultSiteStatistics(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public boolean collectOtherCosts;
	public void addClosureCosts() {  }
	public void addCurrentBacklogOrdersStats(double p0, String[] p1) {  }
	public void addInitialCosts() {  }
	public void calculateDepartedShipmentStatistics(Shipment p0, PathSelectionMode p1) {  }
	public void calculateIncomingOrderStatistics(Order p0) {  }
	public void calculateIncomingShipmentStatistics(List<IOrder> p0) {  }
	public void calculateOutgoingOrderStatistics(Order p0) {  }
	public void init(SiteData p0, Scenario p1, Map<ISourceData,ISourceSim<?>> p2, Map<IDestinationData,IDestinationSim<?>> p3) {  }
	public void updateGatesStatistics(ResourcePool<Gate> p0) {  }
}
