// Stand-in for the host data model's customer: a facility that orders.
package com.alx.data.basic.facility;

public class CustomerData extends FacilityData implements IDestinationData {
}
