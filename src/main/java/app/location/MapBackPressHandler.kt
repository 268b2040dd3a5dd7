package app.location

import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortafen.yamaha.ui.map.MapFragment

/**
 * Back first closes an open search sheet; otherwise this handler steps aside and the back press
 * goes on to the activity.
 */
class MapBackPressHandler(private val fragment: MapFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (fragment.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.setBottomSheetExpanded(false)
            return
        }
        callback.isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
