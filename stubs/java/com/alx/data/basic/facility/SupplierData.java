// Stand-in for the host data model's supplier: a facility that ships from unlimited stock.
package com.alx.data.basic.facility;

public class SupplierData extends FacilityData implements ISourceData {
}
