// Stand-in for the supply-chain library's shipment entry: where shipments arriving at a site enter its flowchart.
package alx_lib_new;

import com.alx.data.simulation.model.IShipment;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class ShipmentEnter<T> extends Agent {
	public final Port out_order = new Port();

	public ShipmentEnter(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void takeShipment(IShipment shipment) {
		out_order.send(shipment);
	}
}
