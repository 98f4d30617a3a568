// Stand-in for the host application: loads the model with a scenario file, runs it and prints what it recorded.
package host;

import com.alx.data.experiment.simulation.ModelRun;
import com.alx.data.scenario.Scenario;
import com.alx.data.statistics.ContainerSettings;
import com.alx.data.statistics.StatisticsContainer;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import zalmeno.Simulation;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public class Launcher {
	public static void main(String[] args) throws IOException {
		Manager manager = run(Path.of(args.length > 0 ? args[0] : "stubs/scenarios/sample.json"));
		manager.print(System.out);
		if (manager.getError() != null) {
			System.exit(1);
		}
	}

	/** The host's part of a run, then the same calls as Simulation.main. */
	public static Manager run(Path scenarioFile) throws IOException {
		Scenario scenario = ScenarioReader.read(scenarioFile);
		List<ContainerSettings> settings = scenario.getPersistables(true, ContainerSettings.class);
		StatisticsContainer container = new StatisticsContainer(settings.isEmpty() ? new ContainerSettings() : settings.get(0));
		ModelRun modelRun = new ModelRun(scenario, container);
		Manager manager = new Manager(modelRun);
		Simulation simulation = new Simulation();
		simulation.setModelRun(modelRun);
		simulation.manager = manager;
		simulation.setMessageFunction(System.out::println);
		IExperimentHost host = new ExperimentHost(simulation);
		simulation.setup(host);
		host.launch();
		return manager;
	}
}
