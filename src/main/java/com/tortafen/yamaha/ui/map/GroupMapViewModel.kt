package com.tortafen.yamaha.ui.map

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.MapDataRepository
import app.location.sync.ProfileStore
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.model.Member
import kotlinx.coroutines.launch

/**
 * The group of the group map: its members from the server (group/info), and the member the map
 * is opened for (memberToken, the rider's own member token).
 */
class GroupMapViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = MapDataRepository()

    var memberToken: String = ""

    private val mutableMembers = MutableLiveData<List<Member>>()
    val members: LiveData<List<Member>> = mutableMembers

    /**
     * Loads the group of the logged-in profile, each member with its distance from the rider's last
     * GPS fix; a failed request leaves the list as it was.
     */
    fun load() {
        val token = ProfileStore.readProfileToken(getApplication()) ?: ""
        viewModelScope.launch {
            val response = repository.fetchGroupInfo(GetGroupInfoRequest(token)) ?: return@launch
            val body = response.body()
            if (response.isSuccessful && body?.rcrm?.rc == 1) {
                val myLocation = if (EngineService.hasInit()) EngineService.getInstance().lastGpsLocation else null
                mutableMembers.value = body.result?.members.orEmpty().onEach { it.distance = it.getDistance(myLocation) }
            }
        }
    }

    /** The member the map is opened for, once the group is loaded. */
    fun currentMember(): Member? = members.value?.firstOrNull { it.token == memberToken }
}
