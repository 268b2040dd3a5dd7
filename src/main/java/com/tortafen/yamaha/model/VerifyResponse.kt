/*
 * Verification reply that passes its rcrm and results to BaseResponse, whose results hold the
 * access_token.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

class VerifyResponse(rcrm: ReplayRcMessage?, results: VerifyResponse.VerifyResults) :
    BaseResponse<VerifyResponse.VerifyResults>(rcrm, results) {

    data class VerifyResults(
        @SerializedName("access_token") val accessToken: String
    )
}
