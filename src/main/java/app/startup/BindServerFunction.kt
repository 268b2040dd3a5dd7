/*
 * RxJava mapping step that ignores its Boolean input and returns EngineFlow's bind-server
 * observable for the activity, typed only as Any.
 */
package app.startup

import androidx.fragment.app.FragmentActivity
import com.tortafen.yamaha.engine.EngineFlow
import io.reactivex.functions.Function

class BindServerFunction(private val activity : FragmentActivity) :
    Function<Boolean, Any> {
    override fun apply(t: Boolean): Any {
        return EngineFlow.bindServerObservable(activity)
    }
}
