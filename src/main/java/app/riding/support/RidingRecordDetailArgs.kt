/*
 * Reads the ride detail arguments back out of a navigation Bundle. fromBundle checks each required
 * key in turn and throws IllegalArgumentException at the first one absent. It maps the bundle keys
 * isMyRecord and isUpload onto isOwner and editMode.
 */
package app.riding.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.yamaha.model.Ride
import java.io.Serializable

/**
 * Arguments of the ride detail screen: the ride, whether it is the rider's own (key "isMyRecord")
 * and whether it opens in edit mode for uploading (key "isUpload").
 */
data class RidingRecordDetailArgs(
    val ride: Ride,
    val isOwner: Boolean,
    val editMode: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RidingRecordDetailArgs {
            // This is set before any read, so the Bundle unpacks the ride with the class loader
            // that loaded these args.
            bundle.classLoader = RidingRecordDetailArgs::class.java.classLoader
            if (!bundle.containsKey("ride")) {
                throw IllegalArgumentException("Required argument \"ride\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Ride::class.java) &&
                !Serializable::class.java.isAssignableFrom(Ride::class.java)
            ) {
                throw UnsupportedOperationException(Ride::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected here, since ride is non-null.
            val ride = bundle.get("ride") as Ride?
                ?: throw IllegalArgumentException("Argument \"ride\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("isMyRecord")) {
                throw IllegalArgumentException("Required argument \"isMyRecord\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("isUpload")) {
                throw IllegalArgumentException("Required argument \"isUpload\" is missing and does not have an android:defaultValue")
            }
            // containsKey is checked above because getBoolean returns false for a missing key,
            // which would pass as a real flag.
            return RidingRecordDetailArgs(ride, bundle.getBoolean("isMyRecord"), bundle.getBoolean("isUpload"))
        }
    }
}
