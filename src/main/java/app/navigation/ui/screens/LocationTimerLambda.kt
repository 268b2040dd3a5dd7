package app.navigation.ui.screens

import java.util.TimerTask
import java.util.Timer
import kotlinx.coroutines.awaitCancellation

// location timer for judging location is stale
class LocationTimerLambda(
    private val viewModel: GroupNaviViewModel
) {
  suspend operator fun invoke() {
    // Checks once immediately, then every second, on a timer thread, hence postValue.
    val timer = Timer()
    timer.schedule(object : TimerTask() {
      override fun run() {
        // With no fix yet the time is 0, so the first check already counts as stale.
        var locationTime = viewModel.location.value?.time ?: 0L
        // no location fix for more than 10 seconds counts as stale
        if (System.currentTimeMillis() - locationTime > 1000L * 10) {
          viewModel.locationStale.postValue(true)
        }
      }
    }, 0, 1000)
    // The timer's thread runs until the coroutine that started it is cancelled.
    try { awaitCancellation() } finally { timer.cancel() }
  }
}
