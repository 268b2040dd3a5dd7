/*
 * Rebuilds the fragment's single required Poi argument from a navigation Bundle. It throws when
 * the "data" key is missing or null, or when Poi is neither Parcelable nor Serializable.
 */
package app.contact.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.engine.model.Poi
import java.io.Serializable

data class PoiInfoFragmentArgs(
        val data: Poi
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoiInfoFragmentArgs {
            // Sets the loader so that a parcelled Poi can be resolved when it is read.
            bundle.setClassLoader(PoiInfoFragmentArgs::class.java.classLoader)
            val __data : Poi?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(Poi::class.java) || Serializable::class.java.isAssignableFrom(Poi::class.java)) {
                    // Poi is non-null, so a stored null only surfaces in the check below.
                    __data = bundle.get("data") as Poi?
                } else {
                    throw UnsupportedOperationException(Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return PoiInfoFragmentArgs(__data)
        }
    }
}
