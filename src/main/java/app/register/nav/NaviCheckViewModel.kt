/*
 * Holds the LiveData that naviCheckCoroutine fills with the navi check response for the verify
 * screen.
 */
package app.register.nav

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tortafen.yamaha.model.NaviCheckResponse
import com.tortafen.yamaha.ui.register.Register2VerifyDataRepo

class NaviCheckViewModel(val dataRepo: Register2VerifyDataRepo,
                         application: Application
) : AndroidViewModel(application) {

    /**
     * Declared var, so assigning a new object leaves observers already attached on the old
     * LiveData.
     */
    var naviCheckResult = MutableLiveData<NaviCheckResponse>()

    /**
     * Builds a new Register2VerifyDataRepo for each view model and ignores modelClass, so only ask
     * it for NaviCheckViewModel.
     */
    class NaviCheckViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val dataRepo = Register2VerifyDataRepo()
            @Suppress("unchecked_cast")
            return NaviCheckViewModel(dataRepo, application) as T
        }
    }
}
