package com.alx.data.simulation.processing;

import com.anylogic.engine.AnyLogicCustomProposalPriority;

public enum Type {
	InOrderProc, InShipmProc, OutOrderProc, OutShipmProc;
}
