// Stand-in for the host's answers of a source asked for a product.
package com.alx.data.simulation.sourcing;


public enum SourceAvailability {
	Available, NoBatch, NoPath, NoProduct, NotEnoughInventory, NotFunctioning;
}
