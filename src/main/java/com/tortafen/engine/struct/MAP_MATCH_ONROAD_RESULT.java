/*
 * Holds a position as x and y doubles, a road index and a match distance, all carried across a
 * Parcel.
 */
package com.tortafen.engine.struct;

import android.os.Parcel;
import android.os.Parcelable;

public final class MAP_MATCH_ONROAD_RESULT implements Parcelable {

	public double matchX;
	public double matchY;
	public int 	roadIndex;
	public double matchDistance;

	/**
	 * The only constructor reads from a Parcel, so instances come from unparcelling. It reads the
	 * fields in the order writeToParcel writes them: x, y, road index, then distance, as double,
	 * double, int, double.
	 */
	public MAP_MATCH_ONROAD_RESULT(Parcel in)
	{
		matchX = in.readDouble();
		matchY = in.readDouble();
		roadIndex = in.readInt();
		matchDistance = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags){
		out.writeDouble(matchX);
		out.writeDouble(matchY);
		out.writeInt(roadIndex);
		out.writeDouble(matchDistance);
	}

	/**
	 * The framework rebuilds results through the Parcel constructor above and sizes arrays for
	 * bulk reads.
	 */
	public static final Parcelable.Creator<MAP_MATCH_ONROAD_RESULT> CREATOR = new Parcelable.Creator<MAP_MATCH_ONROAD_RESULT>()
	{

		@Override
		public MAP_MATCH_ONROAD_RESULT createFromParcel(Parcel source) {
			return new MAP_MATCH_ONROAD_RESULT(source);
		}

		@Override
		public MAP_MATCH_ONROAD_RESULT[] newArray(int size) {
			return new MAP_MATCH_ONROAD_RESULT[size];
		}

	};

}
