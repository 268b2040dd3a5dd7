package app.riding.support

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.share.RidingRecordDetailFragment

/**
 * Back on the ride detail: a ride opened for uploading asks whether to save it first; any other
 * ride just goes back.
 */
class BackPressCallback(private val fragment: RidingRecordDetailFragment) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (fragment.isEditMode) {
            fragment.showExitDialog()
        } else {
            fragment.findNavController().popBackStack()
        }
    }
}
