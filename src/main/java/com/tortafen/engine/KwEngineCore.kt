/*
 * Holds the engine's runtime state and receives its callbacks. The timer fields and intervalMillis
 * describe the periodic tick, and each tick runs executeUpdate, which delegates to an
 * EngineUpdateTimerTask bound to this instance. Text-to-speech and message callbacks are forwarded
 * to optional listeners, and the last message code is kept for later reads. The companion reads
 * the current section-camera guidance from native code and reduces it to a SectionCameraInfo.
 */
package com.tortafen.engine

import android.app.Application
import android.os.RemoteException
import androidx.lifecycle.LifecycleObserver
import com.tortafen.engine.listener.EngineAudioListener
import com.tortafen.engine.listener.EngineMessageListener
import com.tortafen.engine.listener.EngineTimerCallback
import com.tortafen.engine.model.SectionCameraInfo
import com.tortafen.engine.sdk.RemainingManager
import com.tortafen.engine.struct.SECTION_CAMERA_GUIDEINFO
import engine.license.EngineUpdateTimerTask
import java.util.Timer

class KwEngineCore(val application: Application, val screenWidth: Int, val screenHeight: Int, val path: String) :
    com.tortafen.engine.EngineCallback, LifecycleObserver {

    /**
     * Default tick period of 200 ms.
     */
    var intervalMillis: Long = 200

    var timer: Timer? = null
    var timerCallback: EngineTimerCallback? = null
    var audioListener: EngineAudioListener? = null
    var messageListener: EngineMessageListener? = null
    /**
     * Stays -1 until the first message callback arrives.
     */
    var lastMessageCode = -1

    val remainingManager = RemainingManager.instance

    /**
     * The task is given this core so each tick can reach its fields and listeners.
     */
    private val updateTask = EngineUpdateTimerTask(this)

    /**
     * One engine tick, run by the timer every intervalMillis.
     */
    fun executeUpdate() {
        updateTask.run()
    }

    companion object {
        var isEnabledByDefault = true

        /**
         * Every field falls back to zero or false when the native call reports no info. Remaining
         * time is minTravelTime minus travelTime, floored at 0: with travelTime 50 and
         * minTravelTime 80 it is 30 and the last flag is false, and with travelTime 90 it is 0 and
         * the flag is true.
         */
        fun getSectionCameraInfo(): SectionCameraInfo {
            val guideinfo = SECTION_CAMERA_GUIDEINFO()
            val hasInfo = KwEngineJni.GUIDE_GetCurrSectionCameraInfo(guideinfo)
            val remainDistance = if (hasInfo) guideinfo.remainDistanceToEnd else 0.0
            val averageSpeed = if (hasInfo) guideinfo.averageSpeed else 0
            val isTunnelMode = if (hasInfo) guideinfo.isTunnelMode else false
            val isSpeeding = if (hasInfo) guideinfo.isSpeeding else false
            val travelTime = if (hasInfo) guideinfo.travelTime else 0
            val minTravelTime = if (hasInfo) guideinfo.minTravelTime else 0
            val timeDiff = minTravelTime - travelTime
            val remainingTime = if (timeDiff < 0)  0 else timeDiff
            return SectionCameraInfo(hasInfo, averageSpeed, remainDistance, isTunnelMode, isSpeeding, remainingTime, travelTime >= minTravelTime)
        }
    }

    @Throws(RemoteException::class)
    override fun onAudioPlay(nSndFile: String) = Unit

    override fun onAudioPlayByteArray(bs: ByteArray) = Unit

    override fun onAudioTextPlay(ttsText: String, index: Int) {
        audioListener?.onTtsPlayed(ttsText, index)
    }

    override fun onMessageCallback(messageCode: Int) {
        // Stored before forwarding, so the code is kept even when no listener is set.
        lastMessageCode = messageCode
        messageListener?.onMessageCallback(messageCode)
    }

    override fun onRequestMultiRouteWebResult() = Unit

    /**
     * Always reports false to the engine.
     */
    override fun onRouteSearchFinished(): Boolean = false
}
