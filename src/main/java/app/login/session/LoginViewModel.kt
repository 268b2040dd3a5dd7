/*
 * Holds the login screen's observable state: a message, progress visibility and the navi check
 * response, plus a nullable pending email. Each LiveData is exposed under two names that refer to
 * the same object.
 */
package app.login.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tortafen.yamaha.model.NaviCheckResponse
import com.tortafen.yamaha.ui.login.LoginDataRepo

class LoginViewModel(val dataRepo: LoginDataRepo): ViewModel() {

    val messageLiveData = MutableLiveData<String>()
    val message = messageLiveData
    val progressVisibleData = MutableLiveData<Boolean>()
    val progressVisible = progressVisibleData
    val naviResponseData = MutableLiveData<NaviCheckResponse>()
    /**
     * Because this is a var, reassigning it would detach it from naviResponseData.
     */
    var naviResponse = naviResponseData

    var pendingEmail: String? = null
}
