/*
 * Mapping step that ignores its ready flag and wraps DatabaseCheckSubscriber in a new Observable,
 * so the check runs only on subscription.
 */
package app.startup

import com.tortafen.yamaha.ui.StartActivity
import io.reactivex.Observable
import io.reactivex.functions.Function

class DatabaseCheckFunction(private val activity : StartActivity) :
    Function<Boolean, Observable<String>> {
    override fun apply(ready: Boolean): Observable<String> {
        return Observable.create(DatabaseCheckSubscriber(activity))
    }
}
