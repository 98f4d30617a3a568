package com.alx.data.statistics.annotation;


public enum ValueType {
	Products, Money, None, Cash;
}
