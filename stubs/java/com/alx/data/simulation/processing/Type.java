// Stand-in for the host data model's kinds of processing time.
package com.alx.data.simulation.processing;

import com.anylogic.engine.AnyLogicCustomProposalPriority;

public enum Type {
	InOrderProc, InShipmProc, OutOrderProc, OutShipmProc;
}
