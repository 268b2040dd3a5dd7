/*
 * Vehicle classes paired with engineValue codes 0 and 2 through 5; no entry has 1.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class VehicleEnum(val engineValue: Int) {
    CAR(0),
    BIKE(2),
    BIG_BIKE(3),
    TRUCK(4),
    BIG_TRUCK(5)
}
