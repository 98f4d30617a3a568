// Stand-in for the supply-chain library's unloading block: delivers the shipment's orders for this site and moves it to its next stop.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

import java.util.List;

@SuppressWarnings("unchecked")
public class UnloadShipment<T, U> extends Agent {
	public final Port out = new Port();
	/** Each order for this site is Delivered and processed, then the shipment; the orders leave it and it heads for its next stop. */
	public final Port in = new Port(a -> {
		Shipment shipment = (Shipment) a;
		List<IOrder> orders = shipment.getOrders((IDestinationSim<?>) getOwner());
		for (IOrder order : orders) {
			ALX.statistics().orderStatusUpdate(order, OrderStatus.Delivered);
			processOrder((U) order);
		}
		processShipment((T) shipment);
		shipment.getOrders().removeAll(orders);
		shipment.nextStop();
		out.send(shipment);
	});

	public UnloadShipment(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void processOrder(U order) {
	}

	public void processShipment(T shipment) {
	}
}
