/*
 * Route planning options made through a nested Builder, which defaults to the best route type and
 * the car vehicle and converts both enums to their engine values. Every option the builder makes
 * has route index 0 and does not avoid costs, so isUsingChargePath returns true for all of them.
 */
package com.tortafen.engine.model

import androidx.annotation.Keep

import com.tortafen.engine.emnu.RoutePlanEnum
import com.tortafen.engine.emnu.VehicleEnum

@Keep
class RoutePlanOption private constructor(
        private val routeIdx: Int,
        /**
         * 參考[VehicleEnum]
         */
        val vehicleValue: Int,
        val routeMethod: Int,
        private val isAvoidCost: Boolean
) {

    fun isUsingChargePath(): Boolean {
        // The flag is inverted, so true means paid paths are allowed.
        return !this.isAvoidCost
    }

    override fun toString(): String {
        // Returns an empty string, so logging shows no field values.
        return ""
    }

    @Keep
    class Builder {
        var routeType: RoutePlanEnum = RoutePlanEnum.BEST
        var vehicleEnum: VehicleEnum = VehicleEnum.CAR

        fun setType(type: RoutePlanEnum): Builder {
            this.routeType = type
            return this
        }

        fun setVehicleType(vehicleEnum: VehicleEnum): Builder {
            this.vehicleEnum = vehicleEnum
            return this
        }

        /**
         * Each call makes a new option from the builder's current settings, so one builder can be
         * reused.
         */
        fun build(): RoutePlanOption {
            return RoutePlanOption(
                    routeIdx = 0,
                    vehicleValue = vehicleEnum.engineValue,
                    routeMethod = routeType.engineValue,
                    isAvoidCost = false)
        }
    }
}
