/*
 * Holds engine launch arguments: mutable width and height plus fixed path and identity strings,
 * creatable only within the module.
 */
package com.tortafen.engine

import androidx.annotation.Keep

@Keep
data class EngineArgument internal constructor(
    internal var w: Int,
    internal var h: Int,
    internal val path: String,
    internal val appId: String,
    internal val yamahaVehicleSerialNumber: String,
    internal val appSecretKey: String,
    internal val serialNumber: String
)
