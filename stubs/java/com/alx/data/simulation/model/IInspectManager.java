// Stand-in for the host's inspect panel: shows one facility at a time.
package com.alx.data.simulation.model;


public interface IInspectManager {
	void hide();
	void show(Object p0, IInspectManager.HideInspectCallback p1, IInspectManager.InspectProperties p2);
	public interface HideInspectCallback {
		void execute();
	}
	public static class InspectProperties {
		public String typei18n;
	}
}
