/*
 * Five search entry kinds; @Keep stops code shrinking from renaming them.
 */
package com.tortafen.yamaha.emnu

import androidx.annotation.Keep

@Keep
enum class SearchEntrance {
    ADDRESS,
    COORDINATE,
    CITY,
    TEXT,
    TBTMODE
}
