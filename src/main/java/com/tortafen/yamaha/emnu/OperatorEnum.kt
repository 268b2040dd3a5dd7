/*
 * Same NORMAL 0 and DELETE 1 codes as DbOperatorEnum, declared separately.
 */
package com.tortafen.yamaha.emnu

import androidx.annotation.Keep

@Keep
enum class OperatorEnum(val value: Int) {
    NORMAL(0),
    DELETE(1)
}
