/*
 * Caches the engine's remaining-route figures in one RG_REMAIN_INFO and formats them as arrival
 * time, remaining time and distance strings. The single instance fills the cache once when it is
 * created. The getters only read the cache, so update() must be called to refresh it, and update()
 * keeps the old values when RG_IsAble is false.
 */
package com.tortafen.engine.sdk

import androidx.annotation.Keep

import com.tortafen.engine.KwEngineJni
import com.tortafen.engine.struct.RG_REMAIN_INFO

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.floor

@Keep
class RemainingManager private constructor() {
    private val remainInfo = RG_REMAIN_INFO()

    init {
        update()
    }

    companion object {
        @JvmField
        val instance = RemainingManager()
        private const val TIME_FORMAT = "%02d:%02d"
    }

    private fun getCurrentTime(): String {

        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.TAIWAN)
        return simpleDateFormat.format(calendar.time)

    }

    /**
     * etaTime is split by division, so 143512 gives "14:35" and the last two digits are dropped.
     */
    @Keep
    fun getArrivalTime() =
        String.format(TIME_FORMAT, remainInfo.etaTime / 10000, (remainInfo.etaTime / 100 % 100))

    @Keep
    fun getRemainDistance() = DistanceInfo(remainInfo.dist)

    /**
     * For example, 135 gives "02:15", and 6000 gives "100:00".
     */
    @Keep
    fun getRemainTime() =
        String.format(TIME_FORMAT, remainInfo.time / 60, remainInfo.time % 60)

    fun update() {
        if (KwEngineJni.RG_IsAble()) {
            KwEngineJni.RG_GetRemainInfo(remainInfo)
        }
    }

    /**
     * Equality and hash use only value, which is enough because every display field is derived
     * from it.
     */
    @Keep
    data class DistanceInfo(val value: Int) {
        val displayValue: String
        val displayUnit: String
        val type: DistanceType

        init {
            // Above 100000 the kilometre value is floored and printed as a Double, so 123456 gives
            // "123.0"; below 1000 the raw number is used. Otherwise one decimal is shown, so 2500
            // gives "2.5" and exactly 100000 gives "100.0".
            val displayMetric = value.toDouble() / 1000.0F
            if (value > 100_000) { // > 100 公里
                displayValue = floor(displayMetric).toString()
                displayUnit = "公里"
                type = DistanceType.KM
            } else if (value < 1_000) { // < 1 公里
                displayValue = value.toString() // 不裡除1000
                displayUnit = "公尺"
                type = DistanceType.M
            } else {
                displayValue = String.format(Locale.TAIWAN, "%2.1f", displayMetric).trim()
                displayUnit = "公里"
                type = DistanceType.KM
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DistanceInfo) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value
        }

        override fun toString(): String {
            return displayValue + displayUnit
        }
    }

    @Keep
    enum class DistanceType {
        M, KM
    }


}
