// Stand-in for the supply-chain library's registrator: the root agent that statistics agents register with at startup.
package alx_lib_new;

public interface IStatisticsRegistrator {
	void registerStatisticsItem(IStatisticsAgent statisticsAgent);

	void registerCustomTable(IStatisticsAgent statistics);
}
