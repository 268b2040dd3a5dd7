/*
 * Reads the required KindEnum argument back out of a navigation Bundle, rejecting a missing key or
 * a null value with IllegalArgumentException.
 */
package app.contact.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.yamaha.emnu.KindEnum
import java.io.Serializable

data class KindPoiListFragmentArgs(
  val `data`: KindEnum
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KindPoiListFragmentArgs {
      // The class loader is set before reading so unmarshalling can resolve the KindEnum class.
      bundle.setClassLoader(KindPoiListFragmentArgs::class.java.classLoader)
      val __data : KindEnum?
      if (bundle.containsKey("data")) {
        // Either interface is enough here; the value is read with the generic get and cast, so a
        // stored value of another type fails with a cast exception.
        if (Parcelable::class.java.isAssignableFrom(KindEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(KindEnum::class.java)) {
          __data = bundle.get("data") as KindEnum?
        } else {
          throw UnsupportedOperationException(KindEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return KindPoiListFragmentArgs(__data)
    }
  }
}
