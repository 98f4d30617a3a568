// Stand-in for the supply-chain library's shipping site data: its sale batches from the scenario and how its shipments choose paths.
package alx_lib_new;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.product.Product;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ISourceSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.List;
import java.util.Map;

public class DCData extends Agent {
	/** The host's shipping sites by their data: every source gets the same map, sourcing looks sources up in it. */
	static Map<ISourceData, ISourceSim<?>> sources;
	private FacilityData site;
	private List<SaleBatch> batches;

	public DCData(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void init(FacilityData site, Scenario scenario, Map<ISourceData, ISourceSim<?>> sources, Map<IDestinationData, IDestinationSim<?>> destinations) {
		DCData.sources = sources;
		this.site = site;
		batches = scenario.getPersistables(true, SaleBatch.class).stream().filter(b -> b.getSite() == site).toList();
	}

	public List<SaleBatch> getBatches(Product product) {
		return batches.stream().filter(b -> b.getProduct() == product).toList();
	}

	public String getName() {
		return site.getName();
	}

	public PathSelectionMode getPathSelectionMode(IDestinationSim<?> destination) {
		return PathSelectionMode.FASTEST;
	}
}
