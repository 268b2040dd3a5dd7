/*
 * Pairs the reroute and touch-down events with integer codes 4, 5 and 8.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class EngineMessageEnum(val value: Int) {
    REROUTE_START(4),
    REROUTE_DONE(5),
    TOUCH_DOWN(8),
}
