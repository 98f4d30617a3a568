// Stand-in for the supply-chain library's path selection mode: how a shipment's path is chosen among a route's paths.
package alx_lib_new;

public enum PathSelectionMode {
	/** The path of fewest days, as the shipment generator chooses. */
	FASTEST
}
