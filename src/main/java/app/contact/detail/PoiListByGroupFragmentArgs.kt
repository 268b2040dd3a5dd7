/*
 * Holds the single required Poi argument of the group list fragment; fromBundle rebuilds it from a
 * Bundle or throws.
 */
package app.contact.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.engine.model.Poi
import java.io.Serializable

data class PoiListByGroupFragmentArgs(
  val poi: Poi
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PoiListByGroupFragmentArgs {
      // Setting this class's loader lets the Bundle find the Poi class when it unmarshals the
      // stored value.
      bundle.classLoader = PoiListByGroupFragmentArgs::class.java.classLoader
      val __poi : Poi?
      if (bundle.containsKey("poi")) {
        // The read is allowed only if Poi is Parcelable or Serializable; otherwise an
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java) ||
            Serializable::class.java.isAssignableFrom(Poi::class.java)) {
          __poi = bundle.get("poi") as Poi?
        } else {
          throw UnsupportedOperationException(Poi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a present key holding null both end in IllegalArgumentException, so
        // any returned args object has a non-null Poi.
        if (__poi == null) {
          throw IllegalArgumentException("Argument \"poi\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"poi\" is missing and does not have an android:defaultValue")
      }
      return PoiListByGroupFragmentArgs(__poi)
    }
  }
}
