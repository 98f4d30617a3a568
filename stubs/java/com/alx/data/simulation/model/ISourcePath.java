// Stand-in for the host's path in the running model.
package com.alx.data.simulation.model;


public interface ISourcePath {
}
