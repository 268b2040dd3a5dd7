/*
 * Holds three arrays of predicted traffic entries, selected by a distTime value, plus a count
 * given at construction. Both lookup methods map distTime 1 to the second array, 2 to the third
 * and any other value to the first.
 */
package com.tortafen.engine.struct;

import androidx.annotation.Keep;

@Keep
public class RgPredictTraffic {

    private int count;
    private RG_PREDICT_TRAFFIC_INFO[] trafficInfos1;
    private RG_PREDICT_TRAFFIC_INFO[] trafficInfos2;
    private RG_PREDICT_TRAFFIC_INFO[] trafficInfos3;

    public RgPredictTraffic(RG_PREDICT_TRAFFIC_INFO[] trafficInfos1, RG_PREDICT_TRAFFIC_INFO[] trafficInfos2, RG_PREDICT_TRAFFIC_INFO[] trafficInfos3, int count) {
        this.trafficInfos1 = trafficInfos1;
        this.trafficInfos2 = trafficInfos2;
        this.trafficInfos3 = trafficInfos3;
        this.count = count;
    }

    private int getCount() {
        return count;
    }

    /**
     * roadIdx indexes the chosen array directly, so a value at or beyond getTrafficInfosCount for
     * the same distTime throws ArrayIndexOutOfBoundsException. For example, distTime 5 reads
     * trafficInfos1.
     */
    public RG_PREDICT_TRAFFIC_INFO getTrafficInfo(int distTime, int roadIdx) {
        switch (distTime) {
            case 1:
                return trafficInfos2[roadIdx];
            case 2:
                return trafficInfos3[roadIdx];
            default:
                return trafficInfos1[roadIdx];
        }
    }

    public int getTrafficInfosCount(int distTime) {
        switch (distTime) {
            case 1:
                return trafficInfos2.length;
            case 2:
                return trafficInfos3.length;
            default:
                return trafficInfos1.length;
        }
    }

}
