// Stand-in for the supply-chain library's kind of agent a flowchart block handles.
package alx_lib_new;

public enum FlowchartObjectType {
	Order, Shipment;
}
