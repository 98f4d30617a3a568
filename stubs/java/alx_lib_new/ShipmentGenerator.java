// Stand-in for the supply-chain library's shipment generator: loads orders onto vehicles of the site's fleets, one route a shipment.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.transportation.VehicleType;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

import java.util.ArrayList;
import java.util.List;

public class ShipmentGenerator<T> extends Agent {
	/** Orders waiting for stock, then orders created and waiting for a vehicle. */
	private final List<Order> waiting = new ArrayList<>(), ready = new ArrayList<>();
	private boolean planned;
	public final Port shipment = new Port();
	public final Port order = new Port(a -> {
		waiting.add((Order) a);
		createCovered();
		retry();
	});

	public ShipmentGenerator(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** Generates once all that happens at this time has happened, so orders ready together can share a shipment. */
	void retry() {
		if (!planned) {
			planned = true;
			getEngine().schedule(time(), () -> {
				planned = false;
				generate();
			});
		}
	}

	/** An order that the available stock covers is created at once, so that it takes its stock (no path to its destination: dropped). */
	private void createCovered() {
		for (Order o : new ArrayList<>(waiting)) {
			if (getAvailableInventory(o.getProduct()) >= o.getQuantity()) {
				waiting.remove(o);
				onOrderCreated(o);
				if (fastest(o.getShipper().getLocation(), o.getDestination(), null) == null) {
					onOrderDropped(o);
				} else {
					ready.add(o);
				}
			}
		}
	}

	/**
	 * Each created order that gets a vehicle of its path's type starts a shipment on the fastest path; later orders
	 * join it while the vehicle's capacity allows, for its last stop or a new one that a path of the same type reaches
	 * from there.
	 */
	private void generate() {
		createCovered();
		for (Order first : new ArrayList<>(ready)) {
			if (!ready.contains(first)) {
				continue;
			}
			SourcePath path = fastest(first.getShipper().getLocation(), first.getDestination(), null);
			VehicleType type = path.data.getVehicleType();
			Fleet fleet = getFleet(type);
			if (fleet != null && !fleet.take(this)) {
				continue;
			}
			Shipment s = new Shipment(getOwner(), first.getShipper(), type);
			s.addStop(first.getDestination(), path);
			IDestinationSim<?> last = first.getDestination();
			double load = 0;
			for (Order o : new ArrayList<>(ready.subList(ready.indexOf(first), ready.size()))) {
				SourcePath leg = o.getDestination() == last ? null : fastest(last.getLocation(), o.getDestination(), type);
				if ((o == first || load + o.getQuantity() <= type.getCapacity()) && (leg != null || o.getDestination() == last)) {
					if (leg != null) {
						s.addStop(o.getDestination(), leg);
						last = o.getDestination();
					}
					ready.remove(o);
					s.getOrders().add(o);
					load += o.getQuantity();
				}
			}
			shipment.send(s);
		}
	}

	/** The path of fewest days (of the vehicle type, if given), or null. */
	private static SourcePath fastest(ILocationSim from, IDestinationSim<?> to, VehicleType type) {
		SourcePath best = null;
		for (ISourcePath p : from.getPaths(to.getLocation(), false)) {
			SourcePath path = (SourcePath) p;
			if ((type == null || path.data.getVehicleType() == type) && (best == null || path.data.getDays() < best.data.getDays())) {
				best = path;
			}
		}
		return best;
	}

	public void inventoryChanged(Product product) {
		retry();
	}

	public void vehicleReturned(VehicleType type) {
		retry();
	}

	/** Unlimited unless the site says otherwise. */
	public double getAvailableInventory(Product product) {
		return Double.POSITIVE_INFINITY;
	}

	/** No fleet: vehicles are unlimited. */
	public Fleet getFleet(VehicleType type) {
		return null;
	}

	public void onOrderCreated(IOrder order) {
	}

	public void onOrderDropped(IOrder order) {
		ALX.statistics().orderStatusUpdate(order, OrderStatus.Dropped);
		order.getDestination().onOrderDropped(order);
	}
}
