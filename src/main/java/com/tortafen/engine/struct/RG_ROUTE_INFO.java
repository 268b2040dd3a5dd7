/*
 * Holds one route's index together with its list of road entries, both given at construction and
 * read back through two getters.
 */
package com.tortafen.engine.struct;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class RG_ROUTE_INFO {

    private int idx;
    private ArrayList<RG_ROAD_INFO> rgRoadInfos;

    public RG_ROUTE_INFO(int idx, ArrayList<RG_ROAD_INFO> rgRoadInfos) {
        this.idx = idx;
        this.rgRoadInfos = rgRoadInfos;
    }

    public int getIdx() { return idx; }
    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<RG_ROAD_INFO> getRoadInfos() {
        return rgRoadInfos;
    }
}
