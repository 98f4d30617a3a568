package com.alx.data.simulation.sourcing;


public enum SourceAvailability {
	Available, NoBatch, NoPath, NoProduct, NotEnoughInventory, NotFunctioning;
}
