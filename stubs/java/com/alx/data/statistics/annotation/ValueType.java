// Stand-in for the host's kinds of statistic values.
package com.alx.data.statistics.annotation;


public enum ValueType {
	Products, Money, None, Cash;
}
