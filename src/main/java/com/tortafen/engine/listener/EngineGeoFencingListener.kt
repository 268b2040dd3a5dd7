package com.tortafen.engine.listener

import androidx.annotation.Keep

/**
 * Kept from shrinking; isOuting true means outside the engine's fence bound.
 */
@Keep
interface EngineGeoFencingListener {

    /**
     * @param isOuting Whether current location is outside fencing bound defined in engine.
     * @param idx Index reported by the engine
     * */
    fun onEvent(isOuting: Boolean, idx: Int)

}
