/*
 * Wraps a registration reply: the RC/RM status message plus a results object holding the temporary
 * token.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

class RegisterResponse(rcrm: ReplayRcMessage?, results: RegisterResponse.RegisterResults) :
    BaseResponse<RegisterResponse.RegisterResults>(rcrm, results) {

    data class RegisterResults(
        @SerializedName("temp_token")
        val tempToken: String
    )
}
