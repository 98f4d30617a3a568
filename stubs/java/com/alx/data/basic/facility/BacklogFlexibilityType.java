package com.alx.data.basic.facility;


public enum BacklogFlexibilityType {
	FREE_LINES, UNCOMMITTED_MATERIALS, FREE_LINES_AND_UNCOMMITTED_MATERIALS, NO_EXCEPTION;
}
