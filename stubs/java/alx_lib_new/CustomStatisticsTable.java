// Stand-in for the supply-chain library's custom table: named columns and the rows added to it.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.scenario.Scenario;
import com.alx.data.statistics.IContainer;
import com.alx.data.statistics.annotation.CustomTable;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomStatisticsTable extends Agent implements IStatisticsAgent {
	public String[] columns;
	public boolean[] isNumber;
	public boolean[] showEmptyAsNA;
	public List<Object[]> values;
	private String name;

	public CustomStatisticsTable(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public List<Object[]> _values_DefaultValue_xjal() {
		return new ArrayList<>();
	}

	@Override
	public void onStartup() {
		((IStatisticsRegistrator) getRootAgent()).registerCustomTable(this);
	}

	@Override
	public void init(String name, IContainer container, Scenario scenario) {
		this.name = name;
	}

	/** On by its annotation's default, or when the scenario's statistics settings enable it. */
	@Override
	public boolean isEnabled() {
		return StatisticsDataAgent.annotationOf(this, CustomTable.class).enableByDefault()
				|| ALX.getExperimentData().getStatisticsSettings().isTableEnabled(name);
	}

	@Override
	public String getName() {
		return name;
	}

	public void addRow(Object[] row) {
		values.add(row);
	}

	@Override
	public List<String> report() {
		List<String> lines = new ArrayList<>();
		lines.add("  " + String.join(" | ", columns));
		for (Object[] row : values) {
			String[] cells = new String[row.length];
			for (int i = 0; i < row.length; i++) {
				cells[i] = row[i] == null ? (showEmptyAsNA[i] ? "NA" : "") : String.valueOf(row[i]);
			}
			lines.add("  " + String.join(" | ", cells));
		}
		return lines;
	}
}
