// Stand-in for the host data model's marker of facilities that ship.
package com.alx.data.basic.facility;

public interface ISourceData {
}
