/*
 * Holds the registration result as LiveData of EventObserver wrappers; registerCoroutine posts
 * into it after calling the repository.
 */
package app.register.nav

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.event.EventObserver
import com.tortafen.yamaha.model.RegisterResponse

class RegisterViewModel(val dataRepo: RegisterRepository,
                        application: Application
) : AndroidViewModel(application) {

    /**
     * A val, so observers attach to one object for the view model's life. postValue delivers only
     * the latest value if several arrive before the main thread runs.
     */
    val registerResult = MutableLiveData<EventObserver<RegisterResponse>>()

    /**
     * Builds a fresh RegisterRepository for each view model. It ignores modelClass, so only ask it
     * for RegisterViewModel.
     */
    class RegisterViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val dataRepo = RegisterRepository()
            @Suppress("unchecked_cast")
            return RegisterViewModel(dataRepo, application) as T
        }
    }
}
