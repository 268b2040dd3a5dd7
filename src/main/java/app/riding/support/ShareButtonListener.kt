/*
 * On tap, navigates from the ride detail to its share page with RideShareAction, passing the
 * fragment's current ride.
 */
package app.riding.support

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * Opens the ride's share page.
 */
class ShareButtonListener(private val fragment: RidingRecordDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(RideShareAction(fragment.ride))
    }
}
