/*
 * LiveData observer that, on true, shows the activity's alert and then sets the shared loading
 * state to false; false values are ignored.
 */
package app.startup

import androidx.lifecycle.Observer
import app.di.viewmodel.ext.AppDiExtensions
import com.tortafen.yamaha.ui.MainActivity

class MainActivityObserver(private val activity : MainActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            activity.showAlert()
            AppDiExtensions.mainViewModel(activity).statusViewModel.loadingState.value = false
        }
    }
}
