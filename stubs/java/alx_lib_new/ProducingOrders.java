package alx_lib_new;


public class ProducingOrders {
	public ProductionOrder get(int p0) { return null; }
	public void resume(ProductionOrder p0) {  }
	public int size() { return 0; }
	public void suspend(ProductionOrder p0) {  }
}
