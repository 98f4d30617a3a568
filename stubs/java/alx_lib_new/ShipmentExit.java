// Stand-in for the supply-chain library's shipment exit: a shipment leaves the site, travels its current path (its
// cost booked to the shipper) and reaches its next stop.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.path.PathData;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

@SuppressWarnings("unchecked")
public class ShipmentExit<T> extends Agent {
	public final Port out_order = new Port(a -> {
		Shipment shipment = (Shipment) a;
		action((T) shipment);
		PathData path = ((SourcePath) shipment.getCurrentPath()).data;
		if (path.getCost() > 0) {
			ALX.statistics().addValue((Agent) shipment.getShipper(), "i18n-StatisticsNames_TotalCosts", path.getCost(), null);
		}
		getEngine().schedule(time() + path.getDays(), () -> shipment.getNextDestination().processShipment(shipment));
	});

	public ShipmentExit(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void action(T shipment) {
	}
}
