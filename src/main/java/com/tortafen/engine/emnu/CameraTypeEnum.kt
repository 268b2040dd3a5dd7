/*
 * Pairs each speed-camera category with an integer engineValue, assigned 0 through 4 in
 * declaration order.
 */
package com.tortafen.engine.emnu

import androidx.annotation.Keep

@Keep
enum class CameraTypeEnum(val engineValue: Int) {
    KWT_NET_CAMERA_TYPE_FIXED(0), //固定測速照相
    KWT_NET_CAMERA_TYPE_MOBILE(1), //路邊照相
    KWT_NET_CAMERA_TYPE_DISTANCE(2), //區間照相點
    KWT_NET_CAMERA_TYPE_RED_LIGHT(3), //固定測紅燈照相
    KWT_NET_CAMERA_TYPE_SECTION(4)
}
