package com.tortafen.yamaha.model

import app.common.util.ext.toDisplayDouble

import java.math.BigDecimal

data class FuelInjection(var empty: String) {
    /**
     * Every hyphen becomes a slash on read, e.g. "yyyy-MM-dd" reads as "yyyy/MM/dd".
     */
    var date = ""
        get() = field.replace("-", "/")

    // Field names match the JSON keys filled in by Gson
    var distance = 0.0
        get() = BigDecimal(field).toDisplayDouble()
        /**
         * Gson writes the backing field directly, so a private set does not stop it.
         */
        private set

    var injection_total = 0.0
        get() = BigDecimal(field).toDisplayDouble()
        private set

    var injection_avg = 0.0
        get() = BigDecimal(field).toDisplayDouble()
}
