// Stand-in for the discrete-event engine: virtual time and one event queue, no real-time pacing.
package com.anylogic.engine;

import com.anylogic.engine.gui.IExperimentHost;

import java.util.Date;
import java.util.PriorityQueue;
import java.util.Random;

public class Engine {
	public static final int EVENT_SELECTION_FIFO = 0;
	public static final int EVENT_SELECTION_LIFO = 1;
	public static final int SOLVER_DAE_RK45_NEWTON = 0;
	public static final int SOLVER_NAE_MODIFIED_NEWTON = 0;
	public static final int SOLVER_ODE_EULER = 0;

	/** A scheduled action; cancelled entries are skipped when they come up. */
	public static final class Entry implements Comparable<Entry> {
		final double time;
		final long seq;
		final Runnable action;
		boolean cancelled;

		Entry(double time, long seq, Runnable action) {
			this.time = time;
			this.seq = seq;
			this.action = action;
		}

		public void cancel() {
			cancelled = true;
		}

		@Override
		public int compareTo(Entry o) {
			return time != o.time ? Double.compare(time, o.time) : Long.compare(seq, o.seq);
		}
	}

	private final PriorityQueue<Entry> queue = new PriorityQueue<>();
	private long seq;
	private double time;
	private double startTime;
	private TimeUnits timeUnit = TimeUnits.DAY;
	private Date startDate = new Date(0);
	private Date stopDate;
	private int selectionMode = EVENT_SELECTION_FIFO;
	private Random random = new Random();
	private long runCount;
	private IExperimentHost host;

	public Entry schedule(double at, Runnable action) {
		// LIFO runs simultaneous events newest first, so later entries get smaller sequence numbers.
		Entry e = new Entry(Math.max(at, time), selectionMode == EVENT_SELECTION_LIFO ? -seq++ : seq++, action);
		queue.add(e);
		return e;
	}

	/** Runs events in time order up to the stop time; an exception ends the run and is returned. */
	public Throwable run() {
		runCount++;
		double stop = stopDate == null ? Double.POSITIVE_INFINITY : toModelTime(stopDate);
		while (!queue.isEmpty() && queue.peek().time <= stop) {
			Entry e = queue.poll();
			if (e.cancelled) {
				continue;
			}
			time = e.time;
			try {
				e.action.run();
			} catch (Throwable t) {
				queue.clear();
				return t;
			}
		}
		if (stop != Double.POSITIVE_INFINITY) {
			time = stop;
		}
		queue.clear();
		return null;
	}

	public double time() {
		return time;
	}

	public Date date() {
		return new Date(startDate.getTime() + Math.round((time - startTime) * timeUnit.getMillis()));
	}

	public double toModelTime(double value, TimeUnits units) {
		return value * units.getMillis() / timeUnit.getMillis();
	}

	public double toModelTime(Date date) {
		return startTime + (date.getTime() - startDate.getTime()) / (double) timeUnit.getMillis();
	}

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public IExperimentHost getExperimentHost() {
		return host;
	}

	public void setExperimentHost(IExperimentHost host) {
		this.host = host;
	}

	public long getRunCount() {
		return runCount;
	}

	/**
	 * These solver and tolerance setters and the real-time setters below ignore their values,
	 * while the engine uses them to set up its numerical solvers and real-time pacing.
	 */
	public void setATOL(double v) {
	}

	public void setRTOL(double v) {
	}

	public void setTTOL(double v) {
	}

	public void setHTOL(double v) {
	}

	public void setSolverODE(int v) {
	}

	public void setSolverNAE(int v) {
	}

	public void setSolverDAE(int v) {
	}

	public void setVMethods(int v) {
	}

	public void setRealTimeMode(boolean v) {
	}

	public void setRealTimeScale(double v) {
	}

	public void setDefaultRandomGenerator(Random random) {
		this.random = random;
	}

	public void setSimultaneousEventsSelectionMode(int mode) {
		selectionMode = mode;
	}

	public void setStartDate(Date date) {
		startDate = date;
	}

	public void setStartTime(double t) {
		startTime = t;
		time = t;
	}

	public void setStopDate(Date date) {
		stopDate = date;
	}

	public void setTimeUnit(TimeUnits unit) {
		timeUnit = unit;
	}
}
