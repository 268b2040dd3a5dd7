/*
 * Carries a width and a height across a Parcel as two ints.
 */
package com.tortafen.engine.struct;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ICON_INFO implements Parcelable{

		public int width;
		public int height;

		public ICON_INFO()
		{
			width = 0;
			height = 0;
		}

		public ICON_INFO(Parcel in)
		{
			readFromParcel(in);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Reads width and then height, in the same order writeToParcel writes them; reading them
		 * in another order would swap the two values.
		 */
		public void readFromParcel(Parcel in) {
			width = in.readInt();
			height = in.readInt();
		}
		@Override
		public void writeToParcel(Parcel out, int flags){
			out.writeInt(width);
			out.writeInt(height);
		}

		/**
		 * The Parcel framework looks up this static field to rebuild instances through the Parcel
		 * constructor and to size arrays.
		 */
		public static final Parcelable.Creator<ICON_INFO> CREATOR = new Parcelable.Creator<ICON_INFO>(){
			public ICON_INFO createFromParcel(Parcel in){
				return new ICON_INFO(in);
			}

			public ICON_INFO[] newArray(int size){
				return new ICON_INFO[size];
			}
		};
}
