/*
 * Fluent builder that stores a serial number string and returns it from build.
 */
package com.tortafen.engine.manager

import androidx.annotation.Keep

@Keep
class SerialNumberBuilder {
    var serialNumber: String = "emptySerialNumber"

    fun setEmpty() = apply {
    }

    fun serialNumber(number: String) = apply {
        serialNumber = number
    }

    fun build() = serialNumber
}
