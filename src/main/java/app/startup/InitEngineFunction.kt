/*
 * Mapping step that works like EngineInitFunction, but for any FragmentActivity and with Any as
 * its declared result: it reads user id and session key, then returns EngineFlow's init
 * observable.
 */
package app.startup

import androidx.fragment.app.FragmentActivity
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.engine.EngineFlow
import io.reactivex.functions.Function
import app.location.sync.ProfileStore

class InitEngineFunction(private val activity : FragmentActivity):
    Function<EngineService, Any> {
    override fun apply(serviceConnection: EngineService): Any {
        val uid = ProfileStore.userId(activity)
        val skey = ProfileStore.sessionKey(activity)
        return EngineFlow.initEngineObservable(serviceConnection, uid, skey)
    }
}
