// Stand-in for the engine's time units: each unit knows its length in milliseconds.
package com.anylogic.engine;

public enum TimeUnits {
	MILLISECOND(1), SECOND(1000), MINUTE(60_000), HOUR(3_600_000), DAY(86_400_000), WEEK(7 * 86_400_000L);

	private final long millis;

	TimeUnits(long millis) {
		this.millis = millis;
	}

	public long getMillis() {
		return millis;
	}
}
