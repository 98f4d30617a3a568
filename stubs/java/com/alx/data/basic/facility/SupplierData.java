// Stand-in for the host data model's supplier: a facility that ships from unlimited stock, with its costs and CO2 emissions.
package com.alx.data.basic.facility;

public class SupplierData extends FacilityData implements ISourceData {
	private double initialCost;
	private double closureCost;
	private double initialCO2;
	private double closureCO2;
	/** CO2 emitted per day while the supplier is not Closed. */
	private double otherCO2;

	public double getInitialCost() {
		return initialCost;
	}

	public double getClosureCost() {
		return closureCost;
	}

	public double getInitialCO2() {
		return initialCO2;
	}

	public double getClosureCO2() {
		return closureCO2;
	}

	public double getOtherCO2() {
		return otherCO2;
	}
}
