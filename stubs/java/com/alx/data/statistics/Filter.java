package com.alx.data.statistics;

import java.util.List;

public class Filter {
	public Filter(String p0, List<String> p1) {  }
}
