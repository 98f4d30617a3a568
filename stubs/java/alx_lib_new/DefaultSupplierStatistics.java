package alx_lib_new;

import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.facility.SupplierData;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ISourceSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import java.util.Map;

public class DefaultSupplierStatistics extends Agent {
	public DefaultSupplierStatistics(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public boolean collectOtherCO2;
	public void addClosureCO2() {  }
	public void addClosureCosts() {  }
	public void addInitialCO2() {  }
	public void addInitialCosts() {  }
	public void calculateDepartedShipmentStatistics(Shipment p0, PathSelectionMode p1) {  }
	public void calculateIncomingOrderStatistics(Order p0) {  }
	public void init(SupplierData p0, Scenario p1, Map<ISourceData,ISourceSim<?>> p2, Map<IDestinationData,IDestinationSim<?>> p3) {  }
}
