package com.tortafen.engine.listener

import androidx.annotation.Keep

/**
 * Kept so code shrinking tools do not rename or strip this interface.
 */
@Keep
interface EngineAudioListener {
    /** @param text Text content
     * @param soundId Voice ID inside engine */
    fun onTtsPlayed(text: String, soundId: Int)
}
