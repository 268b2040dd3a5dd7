/*
 * Five entry points; @Keep protects their names from code shrinking.
 */
package com.tortafen.yamaha.emnu

import androidx.annotation.Keep

@Keep
enum class Entrance {
    FREENAVI,
    INNAVI,
    NOPERMISSIONNAVI,
    RIDING,
    GROUP
}
