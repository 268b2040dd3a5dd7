/*
 * Holds the start screen's event streams: engine, permission and error events, each a
 * MutableLiveData that is also exposed as a read-only LiveData view of the same object.
 */
package app.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalUnsignedTypes
@FlowPreview
@ExperimentalCoroutinesApi
class StartLiveDataHolder {

    var placeholder = PlaceholderHolder()

    /**
     * Values are typed Any, so the observers shown here react to an emission itself, not to its
     * content.
     */
    val engineEvent = MutableLiveData<Any>()
    val engineEventView: LiveData<Any> = engineEvent

    val permissionEvent = MutableLiveData<Any>()
    val permissionEventView: LiveData<Any> = permissionEvent

    val errorEvent = MutableLiveData<Any>()
    val errorEventView: LiveData<Any> = errorEvent
}
