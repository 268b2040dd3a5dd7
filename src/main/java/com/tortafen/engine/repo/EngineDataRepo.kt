/*
 * Carries one immutable snapshot of guidance state: speed limits and current speed, road and
 * address names, arrival and cost figures, the next two turns, and speed and section camera
 * status. The constructor sets every value, and callers only read them; the class is open, so
 * subclasses can extend it.
 */
package com.tortafen.engine.repo

import androidx.annotation.Keep

import com.tortafen.engine.emnu.RouteTurn
import com.tortafen.engine.sdk.RemainingManager

/**
 * Only nextTurnIndex may be null. The section camera distance is a plain Double, while the other
 * distances use RemainingManager.DistanceInfo.
 */
@Keep
open class EngineDataRepo(
    @Keep val currentRoadSpeedLimit: Int,
    @Keep val layCamOverSpeedLimit: Int,
    @Keep val currentRoadName: String,
    @Keep val currentSpeed: Int,
    @Keep val arrivalTime: String,
    @Keep val costTime: String,
    @Keep val costDistance: RemainingManager.DistanceInfo,
    @Keep val nextTurnRoadName: String,
    @Keep val nextTurnIndex: RouteTurn?,
    @Keep val secondTurnRoadName: String,
    @Keep val nextTurnDistanceInfo: RemainingManager.DistanceInfo,
    @Keep val secondTurnDistanceInfo: RemainingManager.DistanceInfo,
    @Keep val speedCameraDistance: RemainingManager.DistanceInfo,
    @Keep val speedCameraTypeName: String,
    @Keep val showSpeedCamera: Boolean,
    @Keep val hasSectionCamera: Boolean,
    @Keep val sectionCameraAverageSpeed: Int,
    @Keep val sectionCameraRemainingDistance: Double,
    @Keep val sectionIsTunnelMode: Boolean,
    @Keep val sectionIsSpeeding: Boolean,
    @Keep val sectionTunnelRemindTime: Int,
    @Keep val sectionSuccessPassTunnel: Boolean,
    @Keep val isSecondRoadGroupVisibility: Boolean,
    @Keep val isFreeMode: Boolean,
    @Keep val cityAdminName: String,
    @Keep val houseNumber: String
)
