/*
 * Record of an index, a road id and an arrival time; they are set once in the constructor and only
 * read through getters.
 */
package com.tortafen.engine.struct;

import androidx.annotation.Keep;

@Keep
public class RG_ROAD_INFO {

	private int idx;
	private int roadId;
	private int arrivalTime;

	public RG_ROAD_INFO(int idx, int roadId, int arrivalTime)
	{
		this.idx = idx;
		this.roadId = roadId;
		this.arrivalTime = arrivalTime;
	}

	public int getArrivalTime() {
		return arrivalTime;
	}

	public int getIdx() {
		return idx;
	}

	public int getRoadId() {
		return roadId;
	}
}
