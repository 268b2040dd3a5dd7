/*
 * Groups engine setting calls into nested objects by topic. Each method converts its Kotlin
 * argument, usually an enum's engineValue or a Boolean, into the native value and forwards it to
 * KwEngineJni. None of these objects keeps state, so each call takes effect directly in the
 * engine.
 */
package com.tortafen.engine

import androidx.annotation.Keep
import com.tortafen.engine.emnu.CameraTypeEnum
import com.tortafen.engine.emnu.OverSpeedLimitEnum
import com.tortafen.engine.emnu.RoadSpeedLimitEnum

@Keep
object EngineSettings {
    @Keep
    object SpeedCam {
        /**
         * The engine stores camera sound as 1 for on and 0 for off.
         */
        private const val SET_SOUND_ON = 1
        private const val SET_SOUND_OFF = 0

        @Keep
        fun enableCameraSound(type: CameraTypeEnum, isEnable: Boolean) {
            KwEngineJni.CAMERA_SetSound(type.engineValue, if (isEnable) SET_SOUND_ON else SET_SOUND_OFF)
        }

        /**
         * Only a native value exactly equal to 1 counts as enabled; any other value reads as off.
         */
        @Keep
        fun isCameraSoundEnable(type: CameraTypeEnum): Boolean =
            KwEngineJni.CAMERA_IsSound(type.engineValue) == SET_SOUND_ON
    }

    @Keep
    object SpeedRemindVoiceType {
        fun setTipsType(type: OverSpeedLimitEnum) {
            // Writes the tip type under the speed-limit extended-info category with the ring
            // setting type.
            KwEngineJni.SYS_SetExtInfo(SETTING_EXT_SPEED_LIMIT, SETTING_TYPE_RING, type.engineValue)
        }

        @Keep
        @Deprecated(message = "Not working, to be removed in the future.")
        fun setShowExtInfo2() {
        }

        private const val SETTING_EXT_SPEED_LIMIT = 4
        private const val SETTING_TYPE_RING = 1
    }

    @Keep
    object Voice {
        @Keep
        fun setPlayReroutingVoice(bPlay: Boolean) {
            KwEngineJni.MM_SetPlayReRoutingVoice(bPlay)
        }
    }

    @Keep
    object RoadSpeedLimit {
        @Keep
        fun setShowRoadLimitRuleRingType(value: RoadSpeedLimitEnum) {
            KwEngineJni.SYS_SetShowRoadLimitRuleRingType(value.engineValue)
        }
    }

    @Keep
    object Vehicle {
        @Keep
        fun setVehicleInfo(height: Float, weight: Float) {
            // The middle native argument is always sent as 0f, so only height and weight are set
            // from here.
            KwEngineJni.SYS_SetVehicleInfo(height, .0f, weight)
        }
    }
}
