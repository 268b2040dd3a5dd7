/*
 * Navigation arguments for the routing map screen, carrying one required Poi. fromBundle rebuilds
 * them from a Bundle and throws if the key is missing, if its value is null, or if Poi is neither
 * Parcelable nor Serializable.
 */
package app.route.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.engine.model.Poi
import java.io.Serializable

data class RoutingMapFragmentArgs(
    val poi: Poi
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoutingMapFragmentArgs {
            // Set first so the Bundle can unmarshal the app's Poi class.
            bundle.classLoader = RoutingMapFragmentArgs::class.java.classLoader
            val __poi : Poi?
            if (bundle.containsKey("poi")) {
                if (Parcelable::class.java.isAssignableFrom(Poi::class.java) || Serializable::class.java.isAssignableFrom(Poi::class.java)) {
                    __poi = bundle.get("poi") as Poi?
                } else {
                    throw UnsupportedOperationException(Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null throws, just like a missing key.
                if (__poi == null) {
                    throw IllegalArgumentException("Argument \"poi\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"poi\" is missing and does not have an android:defaultValue")
            }
            return RoutingMapFragmentArgs(__poi)
        }
    }
}
