package alx_lib_new;


public enum FlowchartObjectType {
	Order, Shipment;
}
