/*
 * Turns a colour choice into a VehicleEnum, reachable from Java as the static method
 * VehicleUiEnumKt.toVehicleEnum.
 */
@file:JvmName("VehicleUiEnumKt")

package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
fun VehicleUiEnum.toVehicleEnum(): VehicleEnum {
    return when (this) {
        // White and yellow both give BIKE; only red gives BIG_BIKE.
        VehicleUiEnum.WHITE, // 白色,
        VehicleUiEnum.YELLOW -> {
            VehicleEnum.BIKE
        }
        VehicleUiEnum.RED -> VehicleEnum.BIG_BIKE
    }
}
