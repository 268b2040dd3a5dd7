/*
 * Holds medal data and a medals-loaded flag as mutable LiveData, each also exposed read-only,
 * together with the public AchievementApiClient it was constructed with; it has no methods.
 */
package app.achievement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortafen.yamaha.model.MedalsResponse

class MedalsViewModel(val dataRepo: AchievementApiClient, application: Application) : AndroidViewModel(application) {
    val medalsData = MutableLiveData<MedalsResponse>()
    val medals: LiveData<MedalsResponse> = medalsData

    val medalsLoaded = MutableLiveData<Boolean>()

    val medalsLoadedState: LiveData<Boolean> = medalsLoaded

}
