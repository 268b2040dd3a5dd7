/*
 * Holds whether the speed-limit and over-speed-limit cameras are shown, each paired with its
 * value.
 */
package com.dalratix.sccu

import androidx.annotation.Keep
import app.session.camera.SpeedCameraValue

@Keep
data class SpeedCameraV10(
    val bShowSpeedLimitCamera: Boolean,
    val speedLimitCameraValueV10: SpeedCameraValue,
    val bShowOverSpeedLimitCamera: Boolean,
    val overSpeedLimitCameraValueV10: SpeedCameraValue
)
