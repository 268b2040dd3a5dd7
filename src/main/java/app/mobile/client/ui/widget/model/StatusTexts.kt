package app.mobile.client.ui.widget.model

import androidx.lifecycle.MutableLiveData

/**
 * The two texts of a diagnosis gauge that its binding shows: the status text and the time of the
 * last update.
 */
class StatusTexts {
    val statusText = MutableLiveData<String>()
    val lastUpdateTime = MutableLiveData<String>()
}
