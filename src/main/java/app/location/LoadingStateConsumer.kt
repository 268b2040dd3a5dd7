package app.location

import app.network.NetWorkUtilRelay
import io.reactivex.functions.Consumer

/**
 * Follows the route-planning network states on the map: a started planning marks the route as
 * live (navigatingData true), a failed one clears it. Other states change nothing.
 */
class LoadingStateConsumer(
    private val viewModel: MapViewModel
) : Consumer<NetWorkUtilRelay.RouteResult> {
    override fun accept(result: NetWorkUtilRelay.RouteResult) {
        when (result) {
            is NetWorkUtilRelay.RouteResult.StartedEvent -> viewModel.mutableNavigating.postValue(true)
            is NetWorkUtilRelay.RouteResult.Failure -> viewModel.mutableNavigating.postValue(false)
        }
    }
}
