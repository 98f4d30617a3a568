package com.alx.data.statistics;


public enum ChartType {
	TABLE;
}
