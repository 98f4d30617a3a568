package com.alx.data.statistics;

import java.util.List;

public class ChartData {
	public ChartData(ChartType p0) {  }
	public void addStatistics(IStatistics p0) {  }
	public void clear() {  }
	public List<ChartDrawable> getDrawables() { return null; }
	public void reSetShown() {  }
	public void register(IContainer p0) {  }
	public void setAccumulative(boolean p0) {  }
	public void setDetailKeys(List<?> p0) {  }
	public void setFilters(List<Filter> p0) {  }
	public void setId(int p0) {  }
}
