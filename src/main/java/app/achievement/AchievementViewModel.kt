/*
 * Holds the repository it was built with plus two LiveData pairs, one for medal data and one for a
 * load-result flag. Outside callers write the mutable side of each pair, and observers watch the
 * read-only side.
 */
package app.achievement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortafen.yamaha.model.MedalsResponse

class AchievementViewModel(private val dataRepo: AchievementRepository, application: Application) : AndroidViewModel(application) {
    val repository: AchievementRepository
        get() = dataRepo
    val medalsData = MutableLiveData<MedalsResponse>()
    val medals: LiveData<MedalsResponse> = medalsData

    val loading = MutableLiveData<Boolean>()

    val loadingState: LiveData<Boolean> = loading

}
