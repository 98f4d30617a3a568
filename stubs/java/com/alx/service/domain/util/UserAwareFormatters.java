// Stand-in for the host's formatters for the user's locale: dates as month/day/year hour:minute, numbers with up to two decimals.
package com.alx.service.domain.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserAwareFormatters {
	public static String format(Date date) {
		return new SimpleDateFormat("M/d/yyyy H:mm").format(date);
	}

	public static String format(double value) {
		return new DecimalFormat("#,##0.##").format(value);
	}
}
