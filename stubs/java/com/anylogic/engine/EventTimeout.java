// Stand-in for the engine's timeout event: modes ONCE, CYCLIC and USER, driven by its owner's callbacks.
package com.anylogic.engine;

import java.util.Date;

public class EventTimeout implements EventOriginator {
	public enum Mode {
		ONCE, CYCLIC, USER
	}

	private final Agent owner;
	private Engine.Entry next;
	private boolean restartedInAction;

	public EventTimeout(Agent owner) {
		this.owner = owner;
	}

	public void start() {
		scheduleAt(owner.getFirstOccurrenceTime(this));
	}

	public void restart() {
		scheduleAt(owner.time() + owner.evaluateTimeoutOf(this));
	}

	public void restart(double timeout, TimeUnits units) {
		scheduleAt(owner.time() + owner.toModelTime(timeout, units));
	}

	public void restartTo(Date date) {
		scheduleAt(owner.getEngine().toModelTime(date));
	}

	public void reset() {
		if (next != null) {
			next.cancel();
			next = null;
		}
		restartedInAction = true;
	}

	public void onDestroy() {
		reset();
	}

	public boolean isActive() {
		return next != null;
	}

	private void scheduleAt(double t) {
		if (next != null) {
			next.cancel();
		}
		restartedInAction = true;
		next = owner.getEngine().schedule(t, this::fire);
	}

	private void fire() {
		next = null;
		restartedInAction = false;
		owner.executeActionOf(this);
		// An action that restarted or reset its own event has already decided the next occurrence.
		if (!restartedInAction && owner.getModeOf(this) == Mode.CYCLIC) {
			scheduleAt(owner.time() + owner.evaluateTimeoutOf(this));
		}
	}
}
