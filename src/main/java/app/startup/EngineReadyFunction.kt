/*
 * Mapping step that ignores its input and returns an Observable which runs EngineReadySubscriber
 * with the activity's view model on each subscription.
 */
package app.startup

import com.tortafen.yamaha.ui.StartActivity
import io.reactivex.Observable
import io.reactivex.functions.Function

class EngineReadyFunction(private val activity : StartActivity) :
    Function<Boolean, Observable<Boolean>> {
    override fun apply(t: Boolean): Observable<Boolean> {
        val viewModel = activity.viewModel
        return Observable.create(EngineReadySubscriber(viewModel, activity))
    }
}
