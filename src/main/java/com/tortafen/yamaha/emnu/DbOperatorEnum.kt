/*
 * Record states with integer codes: NORMAL is 0, DELETE is 1.
 */
package com.tortafen.yamaha.emnu

import androidx.annotation.Keep

@Keep
enum class DbOperatorEnum(val value:Int) {
    NORMAL(0),
    DELETE(1)
}
