/*
 * Reads the engine's displayed camera distance, type and limit in three separate calls and returns
 * them together in one SpeedCameraInfo.
 */
package com.tortafen.engine.sdk

import androidx.annotation.Keep

import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.model.SpeedCameraInfo

@Keep
object SpeedCameraManager {

    fun getLayCam(): SpeedCameraInfo {
        val iCPF_Dist = KwEngineJni.UI_GetDisplayCPF_Dist()
        val iCPF_Type = KwEngineJni.UI_GetDisplayCPF_Type()
        val iCPF_Limit = KwEngineJni.UI_GetDisplayCPF_Limit()
        return SpeedCameraInfo(iCPF_Dist, iCPF_Type, iCPF_Limit)
    }

}
