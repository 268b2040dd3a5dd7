/*
 * Pairs an EngineService with a flag reporting whether it succeeded.
 */
package com.tortafen.engine

import androidx.annotation.Keep

@Keep
data class EngineWrapper(
    val isSuccess: Boolean,
    val kwEngineService: com.tortafen.engine.EngineService
)
