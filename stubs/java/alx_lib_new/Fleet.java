// Stand-in for the supply-chain library's fleet: a site's vehicles of one type, taken by shipments and given back on return.
package alx_lib_new;

import java.util.LinkedHashSet;
import java.util.Set;

public class Fleet {
	private final int size;
	private int out;
	/** Generators that found no vehicle; each retries when one comes back. */
	private final Set<ShipmentGenerator<?>> waiting = new LinkedHashSet<>();

	Fleet(int size) {
		this.size = size;
	}

	boolean take(ShipmentGenerator<?> generator) {
		if (out < size) {
			out++;
			return true;
		}
		waiting.add(generator);
		return false;
	}

	void release() {
		out--;
		waiting.forEach(ShipmentGenerator::retry);
		waiting.clear();
	}
}
