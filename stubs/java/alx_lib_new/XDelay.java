// Stand-in for the supply-chain library's delay: sets the entering order's or shipment's status, holds it its delay time, then lets it out.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;
import com.anylogic.engine.TimeUnits;

@SuppressWarnings("unchecked")
public class XDelay<T> extends Agent {
	public Object type, capacity, maximumCapacity, entityLocation, productionOrderStatusOnEnter;
	public FlowchartObjectType objectType;
	public OrderStatus orderStatusOnEnter;
	public ShipmentStatus shipmentStatusOnEnter;
	public final Port out = new Port();
	public final Port in = new Port(a -> take((T) a));

	public XDelay(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	private void take(T agent) {
		if (objectType == FlowchartObjectType.Order && orderStatusOnEnter != null) {
			ALX.statistics().orderStatusUpdate((Order) agent, orderStatusOnEnter);
		} else if (objectType == FlowchartObjectType.Shipment && shipmentStatusOnEnter != null) {
			((Shipment) agent).setStatus(shipmentStatusOnEnter);
		}
		double delay = delayTime(agent);
		onEnter(agent, delay);
		getEngine().schedule(time() + toModelTime(delay, getUnitsForCodeOf_delayTime()), () -> {
			onExit(agent);
			out.send(agent);
		});
	}

	public Object _type_DefaultValue_xjal() { return null; }
	public Object _capacity_DefaultValue_xjal() { return null; }
	public Object _maximumCapacity_DefaultValue_xjal() { return null; }
	public Object _entityLocation_DefaultValue_xjal() { return null; }
	public Object _productionOrderStatusOnEnter_DefaultValue_xjal() { return null; }
	public OrderStatus _orderStatusOnEnter_DefaultValue_xjal() { return null; }
	public ShipmentStatus _shipmentStatusOnEnter_DefaultValue_xjal() { return null; }

	/** Days, unless getUnitsForCodeOf_delayTime says otherwise. */
	public double delayTime(T agent) {
		return 0;
	}

	public TimeUnits getUnitsForCodeOf_delayTime() {
		return DAY;
	}

	public void onEnter(T agent, double delay) {
	}

	public void onExit(T agent) {
	}
}
