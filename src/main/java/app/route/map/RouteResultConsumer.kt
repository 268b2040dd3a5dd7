/*
 * Maps route request events to the view model's loading flag. A started event sets it and a
 * failure clears it.
 */
package app.route.map

import app.network.NetWorkUtilRelay
import io.reactivex.functions.Consumer

class RouteResultConsumer(
    private val viewModel: RoutingViewModel
) : Consumer<NetWorkUtilRelay.RouteResult> {
    override fun accept(result: NetWorkUtilRelay.RouteResult?) {
        when (result) {
            is NetWorkUtilRelay.RouteResult.StartedEvent -> {
                // postValue allows this call from any thread.
                viewModel.loadingFlag.postValue(true)
            }
            is NetWorkUtilRelay.RouteResult.Failure -> {
                viewModel.loadingFlag.postValue(false)
            }
            null -> {}
        }
    }
}
