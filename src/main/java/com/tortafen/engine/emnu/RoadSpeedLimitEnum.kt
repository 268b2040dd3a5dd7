/*
 * Each engineValue equals the kilometre figure in its name: 0, 5 or 10.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class RoadSpeedLimitEnum(val engineValue: Int) {
    SPEED_0KM(0),
    SPEED_5KM(5),
    SPEED_10KM(10),
}
