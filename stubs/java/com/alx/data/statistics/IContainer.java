// Stand-in for the host's statistics container: the run's clock and settings.
package com.alx.data.statistics;

public interface IContainer {
	ContainerSettings getSettings();

	double getTime();

	double time();
}
