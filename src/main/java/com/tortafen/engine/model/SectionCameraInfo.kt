/*
 * Bundles one reading of section camera state: whether one is present, average speed, remaining
 * distance, speeding, and tunnel mode with its remaining time and pass result.
 */
package com.tortafen.engine.model

import androidx.annotation.Keep

@Keep
data class SectionCameraInfo(
    val hasSectionCamera: Boolean,
    val sectionCameraAverageSpeed: Int,
    val sectionCameraRemainingDistance: Double,
    val sectionIsTunnelMode: Boolean,
    val sectionIsSpeeding: Boolean,
    val sectionTunnelRemindTime: Int,
    val sectionSuccessPassTunnel: Boolean
)
