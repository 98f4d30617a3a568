// Stand-in for the supply-chain library's shipment: orders on one vehicle travelling a route of stops.
package alx_lib_new;

import com.alx.data.basic.transportation.VehicleType;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.ShipmentStatus;
import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stops still ahead and the path that reaches each in two parallel lists, so addStop and
 * nextStop change both together; ids come from a static counter shared by all shipments.
 */
public class Shipment extends Agent implements IShipment {
	private static int lastId;

	private final int id = ++lastId;
	private final ISourceSim<?> shipper;
	private final VehicleType vehicleType;
	private final List<IOrder> orders = new ArrayList<>();
	/** The stops still ahead, each with the path that reaches it. */
	private final List<IDestinationSim<?>> stops = new ArrayList<>();
	private final List<ISourcePath> paths = new ArrayList<>();
	private ShipmentStatus status;

	public Shipment(Agent site, ISourceSim<?> shipper, VehicleType vehicleType) {
		super(site.getEngine(), site, null);
		this.shipper = shipper;
		this.vehicleType = vehicleType;
	}

	public int getId() {
		return id;
	}

	public void addStop(IDestinationSim<?> destination, ISourcePath path) {
		stops.add(destination);
		paths.add(path);
	}

	/** Leaves the stop just reached; the next one becomes current. */
	public void nextStop() {
		stops.remove(0);
		paths.remove(0);
	}

	public ISourceSim<?> getShipper() {
		return shipper;
	}

	@Override
	public VehicleType getVehicleType() {
		return vehicleType;
	}

	public List<IOrder> getOrders() {
		return orders;
	}

	public List<IOrder> getOrders(IDestinationSim<?> destination) {
		List<IOrder> result = new ArrayList<>();
		for (IOrder order : orders) {
			if (order.getDestination() == destination) {
				result.add(order);
			}
		}
		return result;
	}

	public IDestinationSim<?> getNextDestination() {
		return stops.isEmpty() ? null : stops.get(0);
	}

	public ISourcePath getCurrentPath() {
		return paths.isEmpty() ? null : paths.get(0);
	}

	public ShipmentStatus getStatus() {
		return status;
	}

	public void setStatus(ShipmentStatus status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "Shipment " + id;
	}
}
