package alx_lib_new;

import com.alx.data.basic.facility.OrderReservingPriority;
import com.alx.data.basic.product.Product;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class BackorderProcessor extends Agent {
	public BackorderProcessor(Engine p0, Agent p1, AgentList<?> p2) { super(p0, p1, p2); }
	public Port droppedOrderExitPort;
	public Inventories inventory;
	public Port parentOrderEnterPort;
	public Port parentOrderExitPort;
	public OrderReservingPriority reservingPriorityType;
	public Port subOrderExitPort;
	public void updateWaitingOrders(Product p0) {  }
	public void onDrop(Order p0) {  }
	public void onEndWaiting(Order p0) {  }
	public void onParentExit(Order p0) {  }
	public void onSplit(Order p0, Order p1, Order p2) {  }
	public void onStartWaiting(Order p0) {  }
}
