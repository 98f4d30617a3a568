// Stand-in for the supply-chain library's vehicles of a site: its fleets from the scenario and the shipments they carry.
package alx_lib_new;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.transportation.FleetData;
import com.alx.data.basic.transportation.VehicleType;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.HashMap;
import java.util.Map;

public class Vehicles extends Agent {
	private final Map<VehicleType, Fleet> fleets = new HashMap<>();

	public Vehicles(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void init(FacilityData site, Scenario scenario) {
		for (FleetData fleet : scenario.getPersistables(true, FleetData.class)) {
			if (fleet.getSite() == site) {
				fleets.put(fleet.getVehicleType(), new Fleet(fleet.getVehicles()));
			}
		}
	}

	/** A vehicle type without a fleet row is unlimited. */
	public Fleet getFleet(VehicleType type) {
		return fleets.computeIfAbsent(type, t -> new Fleet(Integer.MAX_VALUE));
	}

	public void shipmentReturned(IShipment shipment) {
		getFleet(shipment.getVehicleType()).release();
	}

	/** One row in the shipments table and one in the shipment schedule for the leg the shipment sets out on. */
	public void calculateDepartedShipmentQuantitiesStatistics(Shipment shipment, ISourcePath path) {
		String source = Utils.nameOf(shipment.getShipper());
		String destination = Utils.nameOf(shipment.getNextDestination());
		ALX.statistics().addCustomTableRow("i18n-StatisticsNames_Shipments", new Object[] {UserAwareFormatters.format(date()), time(),
				shipment.getId(), source, destination, shipment.getVehicleType().getName(), shipment.getOrders().size()});
		ALX.statistics().addCustomTableRow("i18n-StatisticsNames_ShipmentsSchedule", new Object[] {shipment.getId(), source, destination,
				time(), time() + ((SourcePath) path).data.getDays()});
	}
}
