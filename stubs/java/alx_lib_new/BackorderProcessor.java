// Stand-in for the supply-chain library's backorder block: orders that stock cannot cover wait, then leave whole or in parts, or expire.
package alx_lib_new;

import com.alx.data.basic.facility.OrderReservingPriority;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An order that the available stock covers leaves at once through parentOrderExitPort. Any other order waits, its
 * quantity backordered in the inventory, until updateWaitingOrders finds stock for it, or until its expiry (creation
 * time + expected lead time) drops it. Waiting orders are served oldest first (FIFO) or newest first (LIFO); one that
 * stock covers only in part, but at least by its minimum split ratio (the order's own, or else the product's in this
 * site's policy), is split into a part that leaves now and a part that goes on waiting, both kept among the parent's
 * suborders; parts leave through subOrderExitPort.
 */
public class BackorderProcessor extends Agent {
	public final Port parentOrderEnterPort = new Port(o -> take((Order) o));
	public final Port parentOrderExitPort = new Port();
	public final Port subOrderExitPort = new Port();
	public final Port droppedOrderExitPort = new Port();
	public Inventories inventory;
	public OrderReservingPriority reservingPriorityType;
	private final List<Order> waiting = new ArrayList<>();
	private final Map<Order, Engine.Entry> expiries = new HashMap<>();
	private final Map<Order, Order> parents = new HashMap<>();

	public BackorderProcessor(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	private void take(Order order) {
		if (inventory.getAvailableInventory(order.getProduct()) >= order.getQuantity() - 1e-8) {
			exit(order);
		} else {
			startWaiting(order, waiting.size());
		}
	}

	private void exit(Order order) {
		if (parents.containsKey(order)) {
			ALX.statistics().orderStatusUpdate(order, OrderStatus.Reserved);
			subOrderExitPort.send(order);
		} else {
			onParentExit(order);
			parentOrderExitPort.send(order);
		}
	}

	private void startWaiting(Order order, int index) {
		waiting.add(index, order);
		double expiry = order.getCreationTime() + order.getExpectedLeadTime();
		if (expiry < Double.POSITIVE_INFINITY) {
			expiries.put(order, getEngine().schedule(expiry, () -> drop(order)));
		}
		onStartWaiting(order);
		inventory.backorder(order.getProduct(), order.getQuantity());
	}

	/** Returns where the order stood in the waiting list. */
	private int endWaiting(Order order) {
		int index = waiting.indexOf(order);
		waiting.remove(index);
		Engine.Entry expiry = expiries.remove(order);
		if (expiry != null) {
			expiry.cancel();
		}
		inventory.removeBackorder(order.getProduct(), order.getQuantity());
		onEndWaiting(order);
		return index;
	}

	private void drop(Order order) {
		endWaiting(order);
		onDrop(order);
		droppedOrderExitPort.send(order);
	}

	/** Serves the orders waiting for the product from its available stock, in the reserving priority's order. */
	public void updateWaitingOrders(Product product) {
		double available = inventory.getAvailableInventory(product);
		List<Order> orders = new ArrayList<>(waiting);
		if (reservingPriorityType == OrderReservingPriority.LIFO) {
			Collections.reverse(orders);
		}
		for (Order order : orders) {
			double quantity = order.getQuantity();
			if (order.getProduct() != product || available <= 1e-8) {
				continue;
			}
			if (available >= quantity - 1e-8) {
				endWaiting(order);
				exit(order);
				available -= quantity;
			} else if (available >= quantity * (order.getMinSplitRatio() != null ? order.getMinSplitRatio()
					: inventory.getMinSplitRatio(product))) {
				split(order, available);
				available = 0;
			}
		}
	}

	/** The part that stock covers leaves; the rest takes the order's place in the waiting list. */
	private void split(Order order, double quantity) {
		Order parent = parents.getOrDefault(order, order);
		parent.getSuborders().remove(order);
		int index = endWaiting(order);
		Order success = part(parent, quantity);
		Order failed = part(parent, order.getQuantity() - quantity);
		startWaiting(failed, index);
		onSplit(parent, failed, success);
		exit(success);
	}

	/** A suborder of the parent, due when the parent is. */
	private Order part(Order parent, double quantity) {
		Order part = new Order(parent.getOwner(), parent.getProduct(), quantity,
				parent.getCreationTime() + parent.getExpectedLeadTime() - time());
		part.setDestination(parent.getDestination());
		part.setShipper(parent.getShipper());
		part.setBatch(parent.getBatch());
		part.setMinSplitRatio(parent.getMinSplitRatio());
		parent.getSuborders().add(part);
		parents.put(part, parent);
		return part;
	}

	public void onStartWaiting(Order order) {
	}

	public void onEndWaiting(Order order) {
	}

	public void onParentExit(Order order) {
	}

	public void onDrop(Order order) {
	}

	public void onSplit(Order parentOrder, Order failedOrder, Order successOrder) {
	}
}
