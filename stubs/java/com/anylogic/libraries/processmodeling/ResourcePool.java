// Stand-in for the process library's resource pool: units made by newUnit() up to capacity, seized and released first come, first served.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Schedule;
import com.anylogic.engine.markup.INode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public class ResourcePool<T> extends Agent implements Iterable<T> {
	public static final ResourceType RESOURCE_STATIC = new ResourceType();
	private final List<T> units = new ArrayList<>();
	private final ArrayDeque<T> idle = new ArrayDeque<>();
	private final ArrayDeque<Consumer<T>> requests = new ArrayDeque<>();

	/**
	 * Only capacity has any effect in this stub; the library's pool also acts on shifts, breaks,
	 * failures, repairs and maintenance.
	 */
	public boolean addToCustomPopulation;
	public Schedule<Boolean> breaksSchedule;
	public int capacity;
	public boolean capacityBasedOnAttractors;
	public ResourcePool.CapacityDefinitionType capacityDefinitionType;
	public Schedule<Integer> capacitySchedule;
	public Schedule<Boolean> capacityScheduleOnOff;
	public boolean countBusyOnlyTimeToFailure;
	public DowntimeDescriptor[] customTasks;
	public boolean customizeRequestChoice;
	public boolean destroyExcessUnits;
	public Downtime[] downtimeList;
	public ResourcePool.DowntimeSource downtimeSource;
	public boolean enableBreaks;
	public boolean enableCustomTasks;
	public boolean enableFailuresRepairs;
	public boolean enableMaintenance;
	public boolean forceStatisticsCollection;
	public INode[] homeNodes;
	public ResourcePool.MaintenanceType maintenanceType;
	public ResourcePool.RepairType repairType;
	public Schedule<Integer>[] shiftGroupSchedules;
	public int[] shiftGroupSizes;
	public Schedule<Integer> shiftGroupsPlan;
	public boolean showDefaultAnimationStatic;
	public double speed;
	public ResourceType type;

	public ResourcePool(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public boolean _addToCustomPopulation_DefaultValue_xjal() { return false; }
	public Schedule<Boolean> _breaksSchedule_DefaultValue_xjal() { return null; }
	public boolean _capacityBasedOnAttractors_DefaultValue_xjal() { return false; }
	public ResourcePool.CapacityDefinitionType _capacityDefinitionType_DefaultValue_xjal() { return null; }
	public Schedule<Boolean> _capacityScheduleOnOff_DefaultValue_xjal() { return null; }
	public Schedule<Integer> _capacitySchedule_DefaultValue_xjal() { return null; }
	public boolean _countBusyOnlyTimeToFailure_DefaultValue_xjal() { return false; }
	public DowntimeDescriptor[] _customTasks_DefaultValue_xjal() { return null; }
	public boolean _customizeRequestChoice_DefaultValue_xjal() { return false; }
	public boolean _destroyExcessUnits_DefaultValue_xjal() { return false; }
	public Downtime[] _downtimeList_DefaultValue_xjal() { return null; }
	public ResourcePool.DowntimeSource _downtimeSource_DefaultValue_xjal() { return null; }
	public boolean _enableBreaks_DefaultValue_xjal() { return false; }
	public boolean _enableCustomTasks_DefaultValue_xjal() { return false; }
	public boolean _enableFailuresRepairs_DefaultValue_xjal() { return false; }
	public boolean _enableMaintenance_DefaultValue_xjal() { return false; }
	public boolean _forceStatisticsCollection_DefaultValue_xjal() { return false; }
	public INode[] _homeNodes_DefaultValue_xjal() { return null; }
	public ResourcePool.MaintenanceType _maintenanceType_DefaultValue_xjal() { return null; }
	public ResourcePool.RepairType _repairType_DefaultValue_xjal() { return null; }
	public Schedule<Integer>[] _shiftGroupSchedules_DefaultValue_xjal() { return null; }
	public int[] _shiftGroupSizes_DefaultValue_xjal() { return null; }
	public Schedule<Integer> _shiftGroupsPlan_DefaultValue_xjal() { return null; }
	public double _speed_DefaultValue_xjal() { return 0; }

	/** Makes the units the capacity asks for; starting again changes nothing. */
	@Override
	public void doStart() {
		super.doStart();
		set_capacity(capacity);
	}

	/** Grows the pool with new units (each serves a waiting request first); shrinks it by idle units. */
	@SuppressWarnings("unchecked")
	public void set_capacity(int capacity) {
		this.capacity = capacity;
		while (units.size() < capacity) {
			Agent unit = newUnit();
			if (unit.getEngine() == null) {
				unit.setEngine_xjal(getEngine(), this);
			}
			unit.create();
			unit.start();
			units.add((T) unit);
			free((T) unit);
		}
		while (units.size() > capacity && !idle.isEmpty()) {
			units.remove(idle.removeLast());
		}
	}

	/** Makes one unit of the pool. */
	public Agent newUnit() {
		return new Agent();
	}

	/** Hands a free unit to onSeized at once, or when one is released to this request (first come, first served). */
	public void seize(Consumer<T> onSeized) {
		if (idle.isEmpty()) {
			requests.add(onSeized);
		} else {
			onSeized.accept(idle.removeFirst());
		}
	}

	/** Gives the unit back; it leaves the pool if the capacity was lowered meanwhile. */
	public void release(T unit) {
		if (units.size() > capacity) {
			units.remove(unit);
		} else {
			free(unit);
		}
	}

	private void free(T unit) {
		Consumer<T> request = requests.poll();
		if (request == null) {
			idle.add(unit);
		} else {
			request.accept(unit);
		}
	}

	public int idle() {
		return idle.size();
	}

	public int size() {
		return units.size();
	}

	@Override
	public Iterator<T> iterator() {
		return units.iterator();
	}

	public static class CapacityDefinitionType {
	}

	public static class DowntimeSource {
	}

	public static class MaintenanceType {
	}

	public static class RepairType {
	}
}
