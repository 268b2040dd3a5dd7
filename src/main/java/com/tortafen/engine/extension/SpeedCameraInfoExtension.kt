/*
 * Builds SpeedCameraData from a camera record. When hasSectionCamera is true, the section label
 * and the section distance replace the record's own values, and the alert is marked to be shown.
 */
package com.tortafen.engine.extension

import androidx.annotation.Keep

import com.tortafen.engine.model.SpeedCameraInfo
import com.tortafen.engine.sdk.RemainingManager

@Keep
fun SpeedCameraInfo.merge(
    hasSectionCamera: Boolean,
    sectionCameraRemainingDistance: Double
): SpeedCameraData {
    // The Double section distance is truncated by toInt, so 1234.9 becomes 1234.
    return SpeedCameraData(
        cameraTypeName =
        if (hasSectionCamera) "區間測速照相" else cameraTypeName,
        cameraDistance = RemainingManager.DistanceInfo(if (hasSectionCamera) sectionCameraRemainingDistance.toInt() else distance),
        needShouldCamera = hasSectionCamera || needShowLayCam(),
    )
}
