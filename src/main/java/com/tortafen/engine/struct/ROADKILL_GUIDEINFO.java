/*
 * Holds one road-obstacle guidance record: remaining distance, end point, type, ID and expiration.
 * It moves between components through Android's Parcel. writeToParcel and the Parcel constructor
 * handle the six fields in one fixed sequence of doubles and ints. init sets the empty state used
 * by the no-argument constructor.
 */
package com.tortafen.engine.struct;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ROADKILL_GUIDEINFO implements Parcelable {

    public double remain_dist; //會車碰當前位置與下一事件的距離
    public double end_x;				//x,y坐標地圖點座標
    public double end_y;
    public int type;        //類型
    public int ID;          //路障ID
    public double expiration;		//過期時間

    public ROADKILL_GUIDEINFO() {
        init();
    }

    /**
     * Field order and types must match writeToParcel exactly, since a Parcel carries no field
     * names and is read by position.
     */
    public ROADKILL_GUIDEINFO(Parcel in) {
        remain_dist = in.readDouble();
        end_x = in.readDouble();
        end_y = in.readDouble();
        type = in.readInt();
        ID = in.readInt();
        expiration = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(remain_dist);
        dest.writeDouble(end_x);
        dest.writeDouble(end_y);
        dest.writeInt(type);
        dest.writeInt(ID);
        dest.writeDouble(expiration);
    }

    public static final Creator<ROADKILL_GUIDEINFO> CREATOR = new Creator<ROADKILL_GUIDEINFO>() {
        @Override
        public ROADKILL_GUIDEINFO createFromParcel(Parcel in) {
            return new ROADKILL_GUIDEINFO(in);
        }

        @Override
        public ROADKILL_GUIDEINFO[] newArray(int size) {
            return new ROADKILL_GUIDEINFO[size];
        }
    };

    /**
     * An unset record holds -1 for distance, type and ID, and 0 for the point and expiration.
     */
    public void init() {
        remain_dist = -1;
        end_x = end_y = 0;
        type = -1;
        ID = -1;
        expiration = 0;
    }

    public int getID() {
        return ID;
    }

    public int getType() {
        return type;
    }

}
