package com.tortafen.yamaha.model

import app.common.util.ext.toDisplayDouble
import java.math.BigDecimal

data class BatteryVoltage(var empty: String){

    // Filled by Gson from the "battery_voltage" field; read back through the rounding helper
    val battery_voltage: Double = 0.0
        get() = BigDecimal(field).toDisplayDouble()

    /**
     * The getter turns every hyphen into a slash; the stored value keeps its hyphens.
     */
    val date: String = ""
        get() = field.replace("-", "/")

}
