// Stand-in for the host data model's rule for which waiting order a DC serves first.
package com.alx.data.basic.facility;

public enum OrderReservingPriority {
	FIFO, LIFO
}
