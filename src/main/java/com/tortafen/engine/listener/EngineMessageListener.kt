/*
 * Callback interface that delivers one integer value per engine message.
 */
package com.tortafen.engine.listener

import androidx.annotation.Keep

@Keep
interface EngineMessageListener {

    fun onMessageCallback(value: Int)

}
