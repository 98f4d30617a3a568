// Stand-in for the supply-chain library's shipment exit: a shipment leaves the site, travels its current path and reaches its next stop.
package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

@SuppressWarnings("unchecked")
public class ShipmentExit<T> extends Agent {
	public final Port out_order = new Port(a -> {
		Shipment shipment = (Shipment) a;
		action((T) shipment);
		getEngine().schedule(time() + ((SourcePath) shipment.getCurrentPath()).data.getDays(),
				() -> shipment.getNextDestination().processShipment(shipment));
	});

	public ShipmentExit(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void action(T shipment) {
	}
}
