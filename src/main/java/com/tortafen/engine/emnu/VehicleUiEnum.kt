/*
 * Three colour choices offered to the user, turned into VehicleEnum by toVehicleEnum.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class VehicleUiEnum {
    WHITE,
    YELLOW,
    RED
}
