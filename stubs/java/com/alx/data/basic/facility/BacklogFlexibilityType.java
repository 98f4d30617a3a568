// Stand-in for the host data model's rule for when a later production order may leave the backlog before earlier ones.
package com.alx.data.basic.facility;

public enum BacklogFlexibilityType {
	FREE_LINES, UNCOMMITTED_MATERIALS, FREE_LINES_AND_UNCOMMITTED_MATERIALS, NO_EXCEPTION;
}
