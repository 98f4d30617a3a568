package alx_lib_new;

import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;
import com.anylogic.engine.TimeUnits;

public class XDelay<T> extends Agent {
	public XDelay(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Object capacity;
	public Object entityLocation;
	public Port in;
	public Object maximumCapacity;
	public FlowchartObjectType objectType;
	public OrderStatus orderStatusOnEnter;
	public Port out;
	public Object productionOrderStatusOnEnter;
	public ShipmentStatus shipmentStatusOnEnter;
	public Object type;
	public Object _capacity_DefaultValue_xjal() { return null; }
	public Object _entityLocation_DefaultValue_xjal() { return null; }
	public Object _maximumCapacity_DefaultValue_xjal() { return null; }
	public OrderStatus _orderStatusOnEnter_DefaultValue_xjal() { return null; }
	public Object _productionOrderStatusOnEnter_DefaultValue_xjal() { return null; }
	public ShipmentStatus _shipmentStatusOnEnter_DefaultValue_xjal() { return null; }
	public Object _type_DefaultValue_xjal() { return null; }
	public double delayTime(T p0) { return 0; }
	public TimeUnits getUnitsForCodeOf_delayTime() { return null; }
	public void onEnter(T p0, double p1) {  }
	public void onExit(T p0) {  }
}
