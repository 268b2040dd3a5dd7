/*
 * On any dialog button, launches ResetRideDataLambda in the fragment's view model scope, so the
 * work is cancelled if that view model is cleared.
 */
package app.riding.support

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.tortafen.yamaha.ui.share.RidingFunFragment
import kotlinx.coroutines.launch

class ResetDialogClickListener(private val fragment: RidingFunFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.let {
            it.viewModelScope.launch {
                val lambda = ResetRideDataLambda(it)
                lambda()
            }
        }
    }
}
