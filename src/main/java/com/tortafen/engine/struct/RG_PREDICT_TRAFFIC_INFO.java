/*
 * Pairs a private int index with a private int speed value and carries both across a Parcel.
 */
package com.tortafen.engine.struct;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RG_PREDICT_TRAFFIC_INFO implements Parcelable {

	private int pidx;
	private int tf_speed;

	public RG_PREDICT_TRAFFIC_INFO (int pidx, int tf_speed)
	{
		this.pidx = pidx;
		this.tf_speed = tf_speed;
	}


	/**
	 * Reads pidx and then tf_speed, matching the order writeToParcel writes them; reading them in
	 * another order would swap the index and the speed.
	 */
	public RG_PREDICT_TRAFFIC_INFO(Parcel in) {
		pidx = in.readInt();
		tf_speed = in.readInt();
	}


	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(pidx);
		dest.writeInt(tf_speed);
	}

	/**
	 * The framework hook that rebuilds instances through the Parcel constructor and sizes arrays
	 * for bulk reads.
	 */
	public static final Creator<RG_PREDICT_TRAFFIC_INFO> CREATOR = new Creator<RG_PREDICT_TRAFFIC_INFO>() {
		@Override
		public RG_PREDICT_TRAFFIC_INFO createFromParcel(Parcel in) {
			return new RG_PREDICT_TRAFFIC_INFO(in);
		}

		@Override
		public RG_PREDICT_TRAFFIC_INFO[] newArray(int size) {
			return new RG_PREDICT_TRAFFIC_INFO[size];
		}
	};
}
