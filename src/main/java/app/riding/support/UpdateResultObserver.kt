package app.riding.support

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * The reply of a ride's update (UpdateRideRecordCoroutine): once saved, the detail shows the title
 * that was sent; a failed update is told to the rider.
 */
class UpdateResultObserver(private val fragment: RidingRecordDetailFragment) : Observer<Boolean> {
    override fun onChanged(saved: Boolean) {
        if (saved) {
            fragment.ride.ride_title = fragment.rideTitle
            fragment.binding.ride = fragment.ride
        } else {
            fragment.viewModel.rideEvents.value = "更新失敗"
        }
    }
}
