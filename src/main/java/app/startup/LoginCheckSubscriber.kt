/*
 * Observable source that emits true when ProfileStore holds a non-empty login token and signals
 * HasNotLoginException otherwise.
 */
package app.startup

import com.tortafen.engine.exception.AppEngineException
import com.tortafen.yamaha.ui.StartActivity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.location.sync.ProfileStore

class LoginCheckSubscriber(
    private val viewModel: StartLiveDataHolder,
    private val activity: StartActivity
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val loginToken = ProfileStore.loginToken(activity)

        // Null and empty tokens both count as not logged in; the token is read again on every
        // subscription.
        if (loginToken != null && loginToken.isNotEmpty()) {
            emitter.onNext(true)
        } else {
            emitter.onError(AppEngineException.HasNotLoginException())
        }
    }
}
