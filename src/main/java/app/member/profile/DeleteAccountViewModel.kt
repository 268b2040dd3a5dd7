/*
 * Holds delete-account state for the fragment. Each pair of properties shares one backing field:
 * the Observable property exposes it read-only, while loading and errorMessage hand out the same
 * mutable object so listeners can set values.
 */
package app.member.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeleteAccountViewModel(
    val application: Application,
    val dataRepo: DeleteAccountRepository
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loadingObservable: LiveData<Boolean> = _loading
    val loading: MutableLiveData<Boolean>
        get() = _loading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessageObservable: LiveData<String> = _errorMessage
    val errorMessage: MutableLiveData<String>
        get() = _errorMessage
}
