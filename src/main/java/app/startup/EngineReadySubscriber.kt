/*
 * Observable source that decides whether the engine may start: it emits true only when
 * PermissionManager reports the current permission state as granted and a non-empty session key is
 * stored.
 */
package app.startup

import com.tortafen.engine.exception.AppEngineException
import com.tortafen.yamaha.ui.StartActivity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.location.sync.ProfileStore
import client.main.core.permission.PermissionManager

class EngineReadySubscriber(
    private val viewModel: StartLiveDataHolder,
    private val activity: StartActivity
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (PermissionManager.isGranted(PermissionManager.currentState(), activity)) {
            val sessionKey = ProfileStore.sessionKey(activity)

            // A null or empty session key fails just as missing permissions do, so downstream gets
            // the same EngineNotReadyException for both cases.
            if (sessionKey != null && sessionKey.isNotEmpty()) {
                emitter.onNext(true)
            } else {
                emitter.onError(AppEngineException.EngineNotReadyException())
            }

        } else {
            emitter.onError(AppEngineException.EngineNotReadyException())
        }
    }
}
