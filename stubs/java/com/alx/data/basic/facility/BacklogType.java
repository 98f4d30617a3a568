// Stand-in for the host data model's order of a factory's production backlog: arrival, product priority
// (highest number first), or lowest stock first (on hand plus in production).
package com.alx.data.basic.facility;

public enum BacklogType {
	FIFO, PRIORITY, LOWEST_STOCK
}
