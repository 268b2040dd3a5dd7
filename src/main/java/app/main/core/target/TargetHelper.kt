package app.main.core.target

import android.content.Context
import com.google.gson.Gson
import com.tortafen.engine.manager.TargetManager

/**
 * Keeps the waypoints of the route being planned in the "profile" preferences (key "target", as
 * JSON), so the last target is known after the planning screen is gone.
 */
object TargetHelper {
    fun setTarget(context: Context, target: TargetManager) {
        context.getSharedPreferences("profile", Context.MODE_PRIVATE).edit()
            .putString("target", Gson().toJson(target))
            .apply()
    }
}
