package app.util

import app.network.NetWorkUtilRelay
import io.reactivex.Observable

object NetWorkUtil {
    /** The route-planning network states, as they happen. */
    fun relay(): Observable<NetWorkUtilRelay.RouteResult> = NetWorkUtilRelay.relay
}
