/*
 * Mapping step that takes a bound EngineService, reads the stored user id and session key from
 * ProfileStore, and returns EngineFlow's engine-init observable.
 */
package app.startup

import com.tortafen.engine.EngineService
import com.tortafen.engine.EngineWrapper
import com.tortafen.yamaha.engine.EngineFlow
import com.tortafen.yamaha.ui.StartActivity
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.location.sync.ProfileStore

class EngineInitFunction(private val activity : StartActivity) :
    Function<EngineService, Observable<EngineWrapper>> {
    override fun apply(serviceConnection: EngineService): Observable<EngineWrapper> {
        // Both values are read when apply runs, so they match the stored profile at the moment the
        // service arrives.
        val uid = ProfileStore.userId(activity)
        val skey = ProfileStore.sessionKey(activity)
        return EngineFlow.initEngineObservable(serviceConnection, uid, skey)
    }
}
