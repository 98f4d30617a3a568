// Stand-in for the supply-chain library's order: an agent that flows from its destination's flowchart to its shipper's.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.List;

public class Order extends Agent implements IOrder {
	private static int lastId;

	private final int id = ++lastId;
	private final Product product;
	private double quantity;
	private final double creationTime;
	private final double expectedLeadTime;
	private IDestinationSim<?> destination;
	private ISourceSim<?> shipper;
	private OrderStatus status;
	private SaleBatch batch;
	/** The least share of the order its source may ship as a part; null: the source's own policy decides. */
	private Double minSplitRatio;
	private final List<IOrder> suborders = new ArrayList<>();

	public Order(Agent site, Product product, double quantity, double expectedLeadTime) {
		super(site.getEngine(), site, null);
		this.product = product;
		this.quantity = quantity;
		this.expectedLeadTime = expectedLeadTime;
		this.creationTime = site.time();
	}

	public int getId() {
		return id;
	}

	@Override
	public Product getProduct() {
		return product;
	}

	@Override
	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public double getCreationTime() {
		return creationTime;
	}

	public double getExpectedLeadTime() {
		return expectedLeadTime;
	}

	@Override
	public IDestinationSim<?> getDestination() {
		return destination;
	}

	public void setDestination(IDestinationSim<?> destination) {
		this.destination = destination;
	}

	@Override
	public ISourceSim<?> getShipper() {
		return shipper;
	}

	public void setShipper(ISourceSim<?> shipper) {
		this.shipper = shipper;
	}

	@Override
	public OrderStatus getStatus() {
		return status;
	}

	public void setStatus(OrderStatus status) {
		this.status = status;
	}

	public SaleBatch getBatch() {
		return batch;
	}

	public void setBatch(SaleBatch batch) {
		this.batch = batch;
	}

	public Double getMinSplitRatio() {
		return minSplitRatio;
	}

	public void setMinSplitRatio(Double minSplitRatio) {
		this.minSplitRatio = minSplitRatio;
	}

	@Override
	public List<IOrder> getSuborders() {
		return suborders;
	}

	@Override
	public String toString() {
		return "Order " + id;
	}
}
