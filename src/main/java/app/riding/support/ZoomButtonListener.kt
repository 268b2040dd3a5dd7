/*
 * On tap, opens the zoom map from the ride detail by action id. It passes the ride under "ride"
 * through bundleOf, which chooses the Bundle put from the ride's runtime type.
 */
package app.riding.support

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * Opens the ride's path on the zoomed map.
 */
class ZoomButtonListener(private val fragment: RidingRecordDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(R.id.action_RidingRecordDetailFragment_to_ZoomMapFragment, bundleOf("ride" to fragment.ride))
    }
}
