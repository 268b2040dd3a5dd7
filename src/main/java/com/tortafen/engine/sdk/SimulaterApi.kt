/*
 * Each call forwards one fixed command code to KwProxyJni.execute and returns nothing.
 */
package com.tortafen.engine.sdk

import androidx.annotation.Keep

import com.tortafen.engine.KwProxyJni

@Keep
object SimulaterApi {
    fun faster() {
        KwProxyJni.execute(14)
    }

    fun slower() {
        KwProxyJni.execute(13)
    }
}
