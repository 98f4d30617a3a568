// Stand-in for the host data model's period: a named span of dates.
package com.alx.data.no.period;

import java.util.Date;

public class TimePeriod {
	private String name;
	private Date start;
	private Date end;

	public String getName() {
		return name;
	}

	public Date getStart() {
		return start;
	}

	public Date getEnd() {
		return end;
	}
}
