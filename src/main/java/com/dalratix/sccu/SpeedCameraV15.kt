package com.dalratix.sccu

import androidx.annotation.Keep
import app.session.base.camera.SpeedCameraValue

//速限摄像头
@Keep
data class SpeedCameraV15(
    val bShowSpeedLimitCamera: Boolean,
    val speedLimitCameraValue: SpeedCameraValue,
    val bShowOverSpeedLimitCamera: Boolean,
    val overSpeedLimitCameraValue: SpeedCameraValue
)
