// Stand-in for the host's chart types.
package com.alx.data.statistics;


public enum ChartType {
	TABLE;
}
