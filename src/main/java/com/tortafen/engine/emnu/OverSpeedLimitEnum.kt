/*
 * Selects the over-speed reminder mode as engineValue: none 0, ring only 1, voice 2.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class OverSpeedLimitEnum(val engineValue: Int) {
    REMIND_LIMIT_SPEED_BY_NOT_REMIND(0), // 不提示功能
    REMIND_LIMIT_SPEED_BY_ONLY_RING(1), // 僅鈴聲提示
    REMIND_LIMIT_SPEED_BY_VOICE(2) // 發聲提示功能
}
