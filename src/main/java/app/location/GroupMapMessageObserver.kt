/*
 * When invoked, subscribes a newly created GpsLocationManager to the engine service's message
 * callback value, with the fragment passed as the owner.
 */
package app.location

import com.tortafen.engine.EngineService
import com.tortafen.yamaha.ui.map.GroupMapFragment

class GroupMapMessageObserver(private val fragment: GroupMapFragment) : () -> Unit {
    override fun invoke() {
        EngineService.getInstance().messageCallbackValue.observe(
            fragment,
            GpsLocationManager(fragment)
        )
    }
}
