/*
 * Open generic reply wrapper holding an rcrm status and a nullable results payload; because T is
 * covariant (out), the payload can only be read.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

open class BaseResponse<out T>(
        @SerializedName("rcrm")
        val rcrm: ReplayRcMessage?,
        @SerializedName("results")
        val results: T?
)
