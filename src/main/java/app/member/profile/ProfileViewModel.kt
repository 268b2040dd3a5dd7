/*
 * Holds the member profile screen's state as LiveData: the loaded profile, one field per editable
 * form value, and the loading, success and message flags. loadProfile fetches the profile on a
 * background thread using the stored token and publishes the result. Input listeners write the
 * form fields, and updateProfile reads them and sets the UI flags. The nested factory gives each
 * instance a fresh repository.
 */
package app.member.profile

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.location.sync.ProfileStore

import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.ProfileResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel(dataRepo: ProfileRepository, application: Application)
    : AndroidViewModel(application) {

    val repository = dataRepo
    val profile = MutableLiveData<ProfileResponse?>()

    // LiveData for form fields (for UI display)
    val name = MutableLiveData<String?>()
    val phone = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()
    val birthDate = MutableLiveData<String?>()
    val nickname = MutableLiveData<String?>()
    val town = MutableLiveData<String?>()
    var gender = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()

    // UI state
    val loading = MutableLiveData<Boolean>()
    val updateSucceeded = MutableLiveData<Boolean>()
    val message = MutableLiveData<String?>()

    fun checkNetwork():Boolean{
        // If no network is available, shows a long toast and returns false, so callers can stop
        // before sending a request.
        val available = InternetConnectionHelper.isNetworkAvailable(getApplication<Application>())
        if (!available) {
            Toast.makeText(getApplication<Application>(), "網路連線失敗", Toast.LENGTH_LONG).show()
            return false;
        }
        return true;
    }


    fun loadProfile() {
        val auth = ProfileStore.getToken(getApplication<Application>())
        // Without a stored token no request is made, and profile keeps its current value.
        if(auth == null) return;
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository.fetchProfile(auth)
            if (response != null && response.isSuccessful) {
                // postValue is used because this runs on an IO thread; a null or unsuccessful
                // response leaves profile untouched.
                profile.postValue(response.body())
            }
        }
    }

    class ProfileViewModelFactory(private val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory returns a ProfileViewModel whatever class is
            // requested.
            val repository = ProfileRepository(application)
            return ProfileViewModel(repository, application) as T
        }

    }

}
