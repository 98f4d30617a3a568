// Stand-in for the host's running factory.
package com.alx.data.simulation.model;


public interface IFactory extends IDC {
}
