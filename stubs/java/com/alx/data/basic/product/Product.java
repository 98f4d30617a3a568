// Stand-in for the host data model's product: name, prices and the units they are given in.
package com.alx.data.basic.product;

import com.alx.data.basic.units.MeasurementUnit;

import java.util.List;

public class Product extends AProduct {
	private String name;
	private double price;
	private double mfgPrice;
	private MeasurementUnit costUnit;
	private MeasurementUnit unit;

	public String getName() {
		return name;
	}

	public double getPrice() {
		return price;
	}

	public double getMfgPrice() {
		return mfgPrice;
	}

	public MeasurementUnit getCostUnit() {
		return costUnit;
	}

	/** How many of the given unit one unit of this product makes (1 when the unit is the product's own or unknown). */
	public double convertToUnit(MeasurementUnit target) {
		return unit == null || target == null ? 1 : unit.getFactor() / target.getFactor();
	}

	@Override
	public List<Product> list() {
		return List.of(this);
	}

	@Override
	public String toString() {
		return name;
	}
}
