package com.dalratix.sccu

import androidx.annotation.Keep
import app.session.camera.SpeedCameraValueV15

//速限摄像头
@Keep
data class SpeedCameraV15(
    val bShowSpeedLimitCamera: Boolean,
    val speedLimitCameraValue: SpeedCameraValueV15,
    val bShowOverSpeedLimitCamera: Boolean,
    val overSpeedLimitCameraValue: SpeedCameraValueV15
)
