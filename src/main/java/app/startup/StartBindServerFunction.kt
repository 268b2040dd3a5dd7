package app.startup

import com.tortafen.yamaha.engine.EngineFlow
import com.tortafen.yamaha.ui.StartActivity
import io.reactivex.functions.Function

class StartBindServerFunction(private val activity : StartActivity) : Function<String, Any> {
    /**
     * The path is not used here; DatabaseCheckCallback stores it before emitting.
     */
    override fun apply(foundPath: String): Any {
        return EngineFlow.bindServerObservable(activity)
    }
}
