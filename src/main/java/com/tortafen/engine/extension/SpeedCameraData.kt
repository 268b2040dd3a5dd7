/*
 * Holds what a camera alert displays: the type name, the remaining distance and whether the alert
 * should be shown.
 */
package com.tortafen.engine.extension

import androidx.annotation.Keep

import com.tortafen.engine.sdk.RemainingManager

@Keep
data class SpeedCameraData(
    val cameraTypeName: String,
    val cameraDistance: RemainingManager.DistanceInfo,
    val needShouldCamera: Boolean,
)
