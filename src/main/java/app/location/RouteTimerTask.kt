package app.location

import com.tortafen.yamaha.model.GetGroupInfoRequest
import java.util.TimerTask

/** The timed group fetch of the map (every 30 s), started on the view model's main scope. */
class RouteTimerTask(
    private val viewModel: MapViewModel,
    private val request: GetGroupInfoRequest,
    private val token: String
) : TimerTask() {
    override fun run() {
        viewModel.launchFetchGroupInfoCoroutine(request, token)
    }
}
