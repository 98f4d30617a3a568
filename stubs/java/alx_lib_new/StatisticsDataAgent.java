// Stand-in for the supply-chain library's statistic: values added under the keys its annotation names.
package alx_lib_new;

import com.alx.data.basic.facility.FacilityData;
import com.alx.data.basic.product.Product;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.statistics.IContainer;
import com.alx.data.statistics.StatisticsContainer;
import com.alx.data.statistics.StatisticsKeys;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatisticsDataAgent extends Agent implements IStatisticsAgent {
	private String name;
	private StatisticsContainer container;
	private ALXStatistics annotation;

	public StatisticsDataAgent(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	@Override
	public void onStartup() {
		((IStatisticsRegistrator) getRootAgent()).registerStatisticsItem(this);
	}

	@Override
	public void init(String name, IContainer container, Scenario scenario) {
		this.name = name;
		this.container = (StatisticsContainer) container;
		this.annotation = annotationOf(this, ALXStatistics.class);
	}

	/** The annotation on the owner's public field that holds this agent. */
	static <A extends java.lang.annotation.Annotation> A annotationOf(Agent agent, Class<A> type) {
		for (Field field : agent.getOwner().getClass().getFields()) {
			try {
				if (field.get(agent.getOwner()) == agent) {
					return field.getAnnotation(type);
				}
			} catch (IllegalAccessException e) {
				// not readable: not this agent's field
			}
		}
		return null;
	}

	@Override
	public boolean isEnabled() {
		return ALX.getExperimentData().getStatisticsSettings().isCollectable(name);
	}

	@Override
	public String getName() {
		return name;
	}

	/** A value given in the unit, added in the statistic's unit. */
	public void addValue(double value, MeasurementUnit unit, String... keys) {
		addValue(ALX.getScenario().getUnitConverter().convertUnits(value, unit, unit()), keys);
	}

	/** A quantity of the product in its own unit, added in the statistic's unit. */
	public void addValue(double value, Product product, String... keys) {
		addValue(value * product.convertToUnit(unit()), keys);
	}

	/** By the value type: the container's finances unit for money, its products unit for quantities, else none. */
	private MeasurementUnit unit() {
		return switch (annotation.valueType()) {
			case Money -> container.getSettings().getFinancesUnit();
			case Products -> container.getSettings().getProductsUnit();
			default -> null;
		};
	}

	/** Adds the value under the owner site (OBJECT), the current period (PERIOD) and the given keys, in the annotation's order; nothing when not collected. */
	public void addValue(double value, String... keys) {
		if (!isEnabled()) {
			return;
		}
		Map<String, String> keyMap = new LinkedHashMap<>();
		if (!annotation.excludeOwnerKey()) {
			keyMap.put(StatisticsKeys.OBJECT, siteName());
		}
		int i = 0;
		for (String key : annotation.keys()) {
			if (key.equals(StatisticsKeys.PERIOD)) {
				keyMap.put(key, ALX.currentPeriodName());
			} else if (i < keys.length) {
				keyMap.put(key, keys[i++]);
			}
		}
		container.add(name, keyMap, value);
	}

	private String siteName() {
		for (Agent a = getOwner(); a != null; a = a.getOwner()) {
			if (a instanceof IFacility) {
				return ((FacilityData) ((IFacility<?>) a).getData()).getName();
			}
		}
		return "";
	}

	@Override
	public List<String> report() {
		List<String> lines = new ArrayList<>();
		container.totals(name).forEach((keys, value) -> lines.add("  " + keys + " = " + value));
		return lines;
	}
}
