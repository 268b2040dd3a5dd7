package app.navigation.ui.screens

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tortafen.yamaha.model.GetGroupInfoRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupNaviViewModel(
    val dataRepo: GroupInfoRepository
) : ViewModel() {
  var isGroupLeader = false
  // location
  var location: LiveData<Location> = dataRepo.locationData
  /**
   * Starts true, so the location counts as stale before any check has run.
   */
  var locationStale = MutableLiveData(true)
  // check current user is leader or not
  val leaderState = MutableLiveData<Boolean>()
  /**
   * Read-only view of leaderState for observers.
   */
  val leaderStateView: LiveData<Boolean> = leaderState

  private var locationTimer: Job? = null

  /** A new start replaces the running check; the check ends when the view model is cleared. */
  fun startLocationTimer() {
    locationTimer?.cancel()
    locationTimer = viewModelScope.launch { LocationTimerLambda(this@GroupNaviViewModel)() }
  }

  fun leaderCheck(token: String, request: GetGroupInfoRequest) {
    viewModelScope.launch { GroupLeaderCheckLambda(this@GroupNaviViewModel, request, token)() }
  }
}
