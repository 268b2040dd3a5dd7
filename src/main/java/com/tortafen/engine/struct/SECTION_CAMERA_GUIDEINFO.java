/*
 * Describes one section-camera entry for guidance: start and end points, type and limit, remaining
 * distances, travel times, speeds and two flags. The Parcel constructor delegates to
 * readFromParcel, which reads fields in the order writeToParcel writes them, with both booleans
 * carried as ints. Because readFromParcel is public, an existing object can also be refilled from
 * a parcel.
 */
package com.tortafen.engine.struct;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class SECTION_CAMERA_GUIDEINFO implements Parcelable {

    public int start_x;
    public int start_y;
    public int end_x;
    public int end_y;
    public int type;
    public int limit;
    public double remainDistanceToStart;
    public double remainDistanceToEnd;
    public double sectionDistance;
    public double enteringTime;
    public int minTravelTime;
    public int legalTravelTime;
    public int travelTime;
    public int averageSpeed; //過區間平均時速
    public int advisorySpeed; //建議速限，單位: kmph
    public boolean isTunnelMode; //是否為穿隧道模式
    public boolean isSpeeding; //過區間時速是否超過速限

    /**
     * init is empty, so a new object keeps Java defaults: zero for every number and false for both
     * flags.
     */
    public SECTION_CAMERA_GUIDEINFO() {
        init();
    }

    public SECTION_CAMERA_GUIDEINFO(Parcel in) {
        readFromParcel(in);
    }

    /**
     * A Parcel is read by position, so any change here must be mirrored in writeToParcel. The
     * sequence is 6 ints, 4 doubles, 5 ints, then 2 flag ints.
     */
    public void readFromParcel(Parcel in) {
        start_x = in.readInt();
        start_y = in.readInt();
        end_x = in.readInt();
        end_y = in.readInt();
        type = in.readInt();
        limit = in.readInt();
        remainDistanceToStart = in.readDouble();
        remainDistanceToEnd = in.readDouble();
        sectionDistance = in.readDouble();
        enteringTime = in.readDouble();
        minTravelTime = in.readInt();
        legalTravelTime = in.readInt();
        travelTime = in.readInt();
        averageSpeed = in.readInt();
        advisorySpeed = in.readInt();
        // Only exactly 1 reads as true; any other int becomes false.
        isTunnelMode = (in.readInt() == 1);
        isSpeeding = (in.readInt() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start_x);
        dest.writeInt(start_y);
        dest.writeInt(end_x);
        dest.writeInt(end_y);
        dest.writeInt(type);
        dest.writeInt(limit);
        dest.writeDouble(remainDistanceToStart);
        dest.writeDouble(remainDistanceToEnd);
        dest.writeDouble(sectionDistance);
        dest.writeDouble(enteringTime);
        dest.writeInt(minTravelTime);
        dest.writeInt(legalTravelTime);
        dest.writeInt(travelTime);
        dest.writeInt(averageSpeed);
        dest.writeInt(advisorySpeed);
        // Booleans are written as 1 or 0 so that readFromParcel can restore them by comparing with
        // 1.
        dest.writeInt(isTunnelMode? 1 : 0);
        dest.writeInt(isSpeeding? 1 : 0);
    }

    public static final Creator<SECTION_CAMERA_GUIDEINFO> CREATOR = new Creator<SECTION_CAMERA_GUIDEINFO>() {
        @Override
        public SECTION_CAMERA_GUIDEINFO createFromParcel(Parcel in) {
            return new SECTION_CAMERA_GUIDEINFO(in);
        }

        @Override
        public SECTION_CAMERA_GUIDEINFO[] newArray(int size) {
            return new SECTION_CAMERA_GUIDEINFO[size];
        }
    };

    public void init() {
    }

}
