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
	public DCData(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public List<SaleBatch> getBatches(Product p0) { return null; }
	public String getName() { return null; }
	public PathSelectionMode getPathSelectionMode(IDestinationSim<?> p0) { return null; }
	public void init(FacilityData p0, Scenario p1, Map<ISourceData,ISourceSim<?>> p2, Map<IDestinationData,IDestinationSim<?>> p3) {  }
}
