/*
 * Mapping step after the database check: it receives the found database path, ignores it, and
 * returns EngineFlow's observable that binds the engine service for the activity.
 */
package app.startup

import com.tortafen.engine.EngineService
import com.tortafen.yamaha.engine.EngineFlow
import com.tortafen.yamaha.ui.StartActivity
import io.reactivex.Observable
import io.reactivex.functions.Function

class StartBindServerFunction(private val activity : StartActivity) : Function<String, Observable<EngineService>> {
    override fun apply(foundPath: String): Observable<EngineService> {
        return EngineFlow.bindServerObservable(activity)
    }
}
