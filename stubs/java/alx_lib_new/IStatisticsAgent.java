// Stand-in for the supply-chain library's statistics agent: named by its annotation, kept by the host when enabled.
package alx_lib_new;

import com.alx.data.scenario.Scenario;
import com.alx.data.statistics.IContainer;
import com.anylogic.engine.Agent;

public interface IStatisticsAgent {
	Agent getOwner();

	void init(String name, IContainer container, Scenario scenario);

	boolean isEnabled();

	String getName();

	/** Lines of output: what the agent recorded. */
	java.util.List<String> report();
}
