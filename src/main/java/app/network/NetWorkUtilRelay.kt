package app.network

import io.reactivex.subjects.PublishSubject

/**
 * Relays the state of route-planning network work to the screens that show a loading state.
 */
object NetWorkUtilRelay {

    sealed class RouteResult {
        object StartedEvent : RouteResult()
        class Failure(val error: Throwable?) : RouteResult()
    }

    val relay: PublishSubject<RouteResult> = PublishSubject.create()
}
