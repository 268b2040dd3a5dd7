/*
 * ViewModel holding one loading flag as MutableLiveData, which has no value until one is set.
 */
package app.startup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StatusViewModel : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
}
