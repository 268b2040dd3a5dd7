/*
 * Navigation action from the ride detail to its share page, carrying only the ride. Each read of
 * arguments builds a new Bundle holding the ride under "ride": as Parcelable if the Ride class
 * implements it, otherwise as Serializable.
 */
package app.riding.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.Ride
import java.io.Serializable

/**
 * From the ride detail to its share page.
 */
class RideShareAction(val ride: Ride) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Ride::class.java)) {
                result.putParcelable("ride", this.ride as Parcelable)
            } else {
                // The check is on the class, not the instance, so if Ride implements neither
                // interface, every navigation with this action fails alike.
                if (!Serializable::class.java.isAssignableFrom(Ride::class.java)) {
                    throw UnsupportedOperationException(Ride::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("ride", this.ride as Serializable)
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_RidingRecordDetailFragment_to_RidingRecordShareFragment
}
