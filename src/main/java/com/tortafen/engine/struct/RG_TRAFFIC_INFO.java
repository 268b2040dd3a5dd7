/*
 * Carries one traffic record for a road as three ints: road index, speed and combined-edge count.
 * These fields pass through Android's Parcel, written and read in the same order. The no-argument
 * constructor sets all three to -1 through init, while the Parcel constructor fills them from a
 * parcel.
 */
package com.tortafen.engine.struct;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RG_TRAFFIC_INFO implements Parcelable {

    // 路況資料
    public int r_idx;					// Road index
    public int tf_speed;				// 路況速度(km/hr)
    public int tf_combine_info;		    // 路況連續邊數

    public RG_TRAFFIC_INFO() {
        init();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would mix up the values.
     */
    public RG_TRAFFIC_INFO(Parcel in) {
        r_idx = in.readInt();
        tf_speed = in.readInt();
        tf_combine_info = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(r_idx);
        dest.writeInt(tf_speed);
        dest.writeInt(tf_combine_info);
    }

    public static final Creator<RG_TRAFFIC_INFO> CREATOR = new Creator<RG_TRAFFIC_INFO>() {
        @Override
        public RG_TRAFFIC_INFO createFromParcel(Parcel in) {
            return new RG_TRAFFIC_INFO(in);
        }

        @Override
        public RG_TRAFFIC_INFO[] newArray(int size) {
            return new RG_TRAFFIC_INFO[size];
        }
    };

    public void init() {
        r_idx = -1;
        tf_speed = -1;
        tf_combine_info = -1;
    }
}
