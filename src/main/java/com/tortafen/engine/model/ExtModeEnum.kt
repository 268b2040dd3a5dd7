/*
 * Enum form of the extended view mode codes, with a lookup that turns a raw engine code into a
 * constant.
 */
package com.tortafen.engine.model

import androidx.annotation.Keep

@Keep
enum class ExtModeEnum(val value: Int) {
    NONE(0),
    ZOOM_CROSS(1),
    HIWAY(2),
    SPLIT(3),
    TEXT(4),
    TBT1(5),
    ENTRY(6),
    LITE_VIEW(7),
    NEAR_POI(7);

    companion object {
        @Keep
        fun parsing(value: Int): ExtModeEnum {
            // Scans in declaration order, so code 7 always yields LITE_VIEW, never NEAR_POI, and
            // any unknown code falls back to NONE.
            for (extMode in values())
                if (value == extMode.value)
                    return extMode

            return NONE
        }
    }
}
