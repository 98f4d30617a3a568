// Stand-in for the host data model's scenario event: on its date an action is applied to a target with a value.
package com.alx.data.simulation.event;

import java.util.Date;

public class Event {
	private String name;
	private Date date;
	private String action;
	private String target;
	private String value;

	public String getName() {
		return name;
	}

	public Date getDate() {
		return date;
	}

	public String getAction() {
		return action;
	}

	public String getTarget() {
		return target;
	}

	public String getValue() {
		return value;
	}
}
