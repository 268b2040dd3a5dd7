/*
 * Wraps one speed camera's distance, type code and speed limit behind read-only accessors, and
 * derives a Chinese type name, a formatted distance and whether a warning should show.
 */
package com.tortafen.engine.model

import androidx.annotation.Keep
import java.util.Locale

@Keep
data class SpeedCameraInfo(
    private val camDist: Int,
    private val camType: Int,
    private val camLimitSpeed: Int
) {

    val distance: Int
        get() = camDist

    /**
     * 中文說明: 取得速限
     */
    val speedLimit: Int
        get() = camLimitSpeed

    /**
     * 中文說明: 取得　字串，表示該測速照相種類中文名稱
     */
    val cameraTypeName: String = when (camType) {
        KWT_CPF_TYPE_SECTION -> "區間測速照相"
        KWT_CPF_TYPE_DRV_DIST -> "行車距離測速照相"
        CPF_TYPE_SIGN -> "闖紅綠燈測速照相"
        CPF_TYPE_FIXED -> "固定式測速照相"
        CPF_TYPE_MOVING -> "移動式測速照相"
        else -> "其他測速照相"
    }

    companion object {

        /* 闖紅綠燈測速照相 */
        const val CPF_TYPE_SIGN = 30

        /* 固定式測速照相 */
        const val CPF_TYPE_FIXED = 67

        /* 移動式測速照相 */
        const val CPF_TYPE_MOVING = 77

        /* 區間測速照相 */
        const val KWT_CPF_TYPE_SECTION = 22

        /* 行車距離測速照相 */
        const val KWT_CPF_TYPE_DRV_DIST = 71
    }

    /**
     * Below 1000 the distance is shown as whole meters; otherwise it is divided by 1000 and
     * formatted to one decimal, so 1234 becomes "1.2公里".
     */
    val formatDistance: String
        get() = if (camDist < 1000) {
            "${camDist}公尺"
        } else {
            String.format(Locale.TAIWAN, "%.1f公里", camDist.toFloat() / 1000f)
        }

    /**
     * 只有　距離大於０才可判定為接近測速照相
     */
    fun needShowLayCam(): Boolean {
        return camDist > 0
    }

    override fun toString(): String {
        return "SpeedCameraInfo(camDist=$camDist, camType=$camType, camLimitSpeed=$camLimitSpeed)"
    }
}
