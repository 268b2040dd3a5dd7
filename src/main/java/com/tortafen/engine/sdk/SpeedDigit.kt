/*
 * Exposes the current speed as an integer read from KwProxyJni.getInteger(4, 0) on every access,
 * with nothing cached.
 */
package com.tortafen.engine.sdk

import androidx.annotation.Keep

import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.KwProxyJni

@Keep
object SpeedDigit {

    private fun getIsOverSpeed(): Boolean {
        val iCPF_Dist = KwProxyJni.getInteger(
            5,
            0
        )
        val iCPF_SpeedLimit = KwProxyJni.getInteger(
            7,
            0
        )
        val roadSpeed = KwEngineJni.MM_GetCurrentRoadSpeed()
        val curSpeed = currentSpeed

        return if (KwEngineJni.SYS_GetExtInfo(
                4,
                0
            ) && roadSpeed >= 1 && roadSpeed < curSpeed
        ) {
            true
        } else KwEngineJni.SYS_GetExtInfo(
            3,
            0
        ) && iCPF_SpeedLimit >= 1 && iCPF_SpeedLimit < curSpeed && iCPF_Dist > 0
    }

    /**
     * As a getter, each read queries the proxy again, so two reads can return different values.
     */
    val currentSpeed: Int
        get() = KwProxyJni.getInteger(
            4,
            0
        )

}
