// Stand-in for the host data model's marker of facilities that receive orders' goods.
package com.alx.data.basic.facility;

public interface IDestinationData {
}
