/*
 * Reads the required ride argument for the record share screen out of a navigation bundle and
 * wraps it, with equality and hashing based on the ride alone.
 */
package app.riding.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.yamaha.model.Ride
import java.io.Serializable

class RecordShareArgs(val ride: Ride) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecordShareArgs {
      // Setting the class loader lets the bundle unmarshal the app's Ride type.
      bundle.classLoader = RecordShareArgs::class.java.classLoader
      if (!bundle.containsKey("ride")) {
        throw IllegalArgumentException("Required argument \"ride\" is missing and does not have an android:defaultValue")
      }
      // Checks run in order: missing key, unsupported Ride type, then a null stored value, each
      // failing with its own exception.
      if (!Parcelable::class.java.isAssignableFrom(Ride::class.java) &&
          !Serializable::class.java.isAssignableFrom(Ride::class.java)) {
        throw UnsupportedOperationException(Ride::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val ride = bundle.get("ride") as Ride?
      if (ride == null) {
        throw IllegalArgumentException("Argument \"ride\" is marked as non-null but was passed a null value.")
      }
      return RecordShareArgs(ride)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means a subclass instance is never equal.
    if (other == null || this::class != other::class) return false
    other as RecordShareArgs

    if (ride != other.ride) return false
    return true
  }

  override fun hashCode(): Int = ride.hashCode()

  override fun toString() =
      "RidingRecordShareFragmentArgs(ride=$ride)"
}
