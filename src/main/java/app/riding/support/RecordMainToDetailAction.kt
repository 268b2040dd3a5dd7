/*
 * Navigation directions from the record main screen to the ride detail screen, carrying a ride and
 * two flags. The arguments bundle is rebuilt on each read, with the ride's storage type chosen at
 * runtime, and equality and hashing cover all three fields.
 */
package app.riding.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.yamaha.model.Ride
import com.dalratix.tngr.R
import java.io.Serializable

class RecordMainToDetailAction(val ride: Ride, val isMyRecord: Boolean, val isUpload: Boolean) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a Ride implementing both is stored as Parcelable; one
            // implementing neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Ride::class.java)) {
                result.putParcelable("ride", this.ride as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Ride::class.java)) {
                    throw UnsupportedOperationException(Ride::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("ride", this.ride as Serializable)
            }

            // These key names must match what the destination reads back from the bundle.
            result.putBoolean("isMyRecord", this.isMyRecord)
            result.putBoolean("isUpload", this.isUpload)
            return result
        }

    override val actionId: Int
        get() = R.id.action_ridingRecordMainFragment_to_RidingRecordDetailFragment

    override fun hashCode(): Int {
        var result = ride.hashCode()
        // Example: with ride hash h, isMyRecord true and isUpload false, the result is (31h + 1) *
        // 31 + 0 = 961h + 31.
        result = 31 * result + if (isMyRecord) 1 else 0
        result = 31 * result + if (isUpload) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordMainToDetailAction) return false
        if (ride != other.ride) return false
        if (isMyRecord != other.isMyRecord) return false
        if (isUpload != other.isUpload) return false
        return true
    }

    override fun toString(): String {
        return "ActionRidingRecordMainFragmentToRidingRecordDetailFragment(ride=$ride, isMyRecord=$isMyRecord, isUpload=$isUpload)"
    }
}
