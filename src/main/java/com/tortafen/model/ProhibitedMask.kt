/*
 * Holds four boolean restriction flags, alongside single-bit constants for the same four kinds.
 */
package com.tortafen.model

import androidx.annotation.Keep

@Keep
data class ProhibitedMask(
    val vehicle: Boolean,
    val height: Boolean,
    val weight: Boolean,
    val length: Boolean
) {

    companion object {

        /**
         * Each constant is a distinct bit, so they combine with bitwise OR; vehicle plus weight
         * gives 5.
         */
        const val ROAD_PROHIBITED_VEHICLE = 1
        const val ROAD_PROHIBITED_HEIGHT = 2
        const val ROAD_PROHIBITED_WEIGHT = 4
        const val ROAD_PROHIBITED_LENGTH = 8
    }
}
