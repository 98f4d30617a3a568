package alx_lib_new;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.transportation.VehicleType;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourcePath;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class Vehicles extends Agent {
	public Vehicles(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public void calculateDepartedShipmentQuantitiesStatistics(Shipment p0, ISourcePath p1) {  }
	public Fleet getFleet(VehicleType p0) { return null; }
	public void init(FacilityData p0, Scenario p1) {  }
	public void shipmentReturned(IShipment p0) {  }
}
