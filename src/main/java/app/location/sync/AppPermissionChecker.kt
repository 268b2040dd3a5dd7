package app.location.sync

import android.content.Context
import com.tortafen.engine.EngineService

/**
 * Checks run before the navigation screen opens.
 */
object AppPermissionChecker {

    /**
     * True once the selected car has brought a navigation serial number.
     */
    fun hasNaviNumber(context: Context): Boolean = !ProfileStore.sessionKey(context).isNullOrEmpty()

    /**
     * True while the engine has not started on this device, e.g. when its licence was refused.
     */
    fun isDeviceBlocked(context: Context): Boolean = !EngineService.hasInit()
}
