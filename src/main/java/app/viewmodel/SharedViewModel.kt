/*
 * Holds two LiveData objects of untyped values, each created lazily on first access.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {

    val primaryLiveData: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData() }
    val secondaryLiveData: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData() }
}
