/*
 * Integer coordinate point whose x and y are written to and read from a Parcel as two ints, in
 * that order.
 */
package com.tortafen.engine.struct;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

// 座標點 int 類別
@Keep
public class IPOINT implements Parcelable {

	public int x;
	public int y;

	/**
	 * A default point is (0, 0), set through init.
	 */
	public IPOINT() {
		init();
	}
	public IPOINT(Parcel in)
	{
		readFromParcel(in);
	}

	/**
	 * The first argument goes into x and the second into y, so the longitude comes before the
	 * latitude.
	 */
	public IPOINT(int lon, int lat)
	{
		x = lon;
		y = lat;
	}

	public void init() {
		x = 0;
		y = 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Must read in the order writeToParcel writes: x first, then y.
	 */
	public void readFromParcel(Parcel in) {
		x = in.readInt();
		y = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel out, int flags){
		out.writeInt(x);
		out.writeInt(y);
	}

	public static final Parcelable.Creator<IPOINT> CREATOR = new Parcelable.Creator<IPOINT>(){
		public IPOINT createFromParcel(Parcel in){
			return new IPOINT(in);
		}

		public IPOINT[] newArray(int size){
			return new IPOINT[size];
		}
	};
}
