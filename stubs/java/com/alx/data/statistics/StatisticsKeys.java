// Stand-in for the host's names of statistic keys.
package com.alx.data.statistics;


public class StatisticsKeys {
	public static final String ACCOUNT = "ACCOUNT";
	public static final String OBJECT = "OBJECT";
	public static final String PERIOD = "PERIOD";
	public static final String PRODUCT = "PRODUCT";
	public static final String SOURCE = "SOURCE";
	public static final String VEHICLE_TYPE = "VEHICLE_TYPE";
}
