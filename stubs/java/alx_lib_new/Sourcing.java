// Stand-in for the supply-chain library's sourcing block: gives each order the first candidate source that can serve it.
package alx_lib_new;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.sourcing.SourceAvailability;
import com.alx.data.simulation.sourcing.SourcingData;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class Sourcing<T> extends Agent {
	public boolean dropIfNotFound;
	public final Port out = new Port();
	public final Port in = new Port(a -> source((Order) a));

	public Sourcing(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public boolean _dropIfNotFound_DefaultValue_xjal() {
		return true;
	}

	/** The sources of the scenario's sourcing rows for the order's destination and product, in order; the first Available one ships it. */
	private void source(Order order) {
		for (SourcingData row : ALX.getScenario().getPersistables(true, SourcingData.class)) {
			if (row.getDestination() == order.getDestination().getData() && row.getProduct() == order.getProduct()) {
				for (FacilityData data : row.getSources()) {
					ISourceSim<?> source = DCData.sources.get(data);
					if (source.checkAvailability(order.getProduct(), order.getDestination(), order.getQuantity()) == SourceAvailability.Available) {
						order.setShipper(source);
						out.send(order);
						return;
					}
				}
			}
		}
		if (dropIfNotFound) {
			onDrop(order);
		} else {
			out.send(order);
		}
	}

	public void onDrop(IOrder order) {
	}
}
