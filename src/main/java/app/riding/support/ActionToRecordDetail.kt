/*
 * Navigation action from the riding dashboard to the ride detail, carrying the ride and two flags.
 * Each read of arguments builds a new Bundle, putting the ride as Parcelable when the Ride class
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
 * From the riding dashboard to the detail of the ride just finished.
 */
class ActionToRecordDetail(val ride: Ride, val isMyRecord: Boolean, val isUpload: Boolean) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Ride::class.java)) {
                result.putParcelable("ride", this.ride as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Ride::class.java)) {
                    throw UnsupportedOperationException(Ride::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("ride", this.ride as Serializable)
            }
            // These keys are the ones RidingRecordDetailArgs.fromBundle requires; it throws if
            // either is missing.
            result.putBoolean("isMyRecord", this.isMyRecord)
            result.putBoolean("isUpload", this.isUpload)
            return result
        }

    override val actionId: Int
        get() = R.id.action_RidingFunFragment_to_RidingRecordDetailFragment
}
