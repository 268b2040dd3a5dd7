/*
 * Holds the navigation arguments for the zoom map screen, built from a Bundle that must carry a
 * non-null Ride under the key ride.
 */
package app.riding.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.yamaha.model.Ride
import java.io.Serializable

data class ZoomMapFragmentArgs(
    val ride: Ride
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZoomMapFragmentArgs {
            // Set so that a parcelled Ride can be rebuilt with this app's classes.
            bundle.classLoader = ZoomMapFragmentArgs::class.java.classLoader
            val __ride : Ride?
            if (bundle.containsKey("ride")) {
                // The type check runs at runtime; any other Ride type throws.
                if (Parcelable::class.java.isAssignableFrom(Ride::class.java) || Serializable::class.java.isAssignableFrom(Ride::class.java)) {
                    __ride = bundle.get("ride") as Ride?
                } else {
                    throw UnsupportedOperationException(Ride::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ride == null) {
                    throw IllegalArgumentException("Argument \"ride\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key throws, since the argument has no default.
                throw IllegalArgumentException("Required argument \"ride\" is missing and does not have an android:defaultValue")
            }
            return ZoomMapFragmentArgs(__ride)
        }
    }
}
