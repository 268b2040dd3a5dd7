/*
 * Route-planning preference carried as engineValue: best route 0, shortest route 1.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class RoutePlanEnum(val engineValue: Int) {
    BEST(0), // 最佳
    SHORTEST(1) // 最短
}
