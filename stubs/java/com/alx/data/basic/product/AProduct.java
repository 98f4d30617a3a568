// Stand-in for the host data model's product reference: a product, or a group that stands for several.
package com.alx.data.basic.product;

import java.util.List;

public abstract class AProduct {
	public abstract List<Product> list();
}
