package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.transportation.VehicleType;
import com.alx.data.simulation.model.IOrder;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class ShipmentGenerator<T> extends Agent {
	public ShipmentGenerator(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port order;
	public Port shipment;
	public void inventoryChanged(Product p0) {  }
	public void vehicleReturned(VehicleType p0) {  }
	public double getAvailableInventory(Product p0) { return 0; }
	public Fleet getFleet(VehicleType p0) { return null; }
	public void onOrderCreated(IOrder p0) {  }
	public void onOrderDropped(IOrder p0) {  }
}
