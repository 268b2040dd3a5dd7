/*
 * Gson model for a profile reply: BaseResponse pairs the rcrm message with ProfileResults, whose
 * optional member_info object carries the member's account and contact fields, each of them
 * nullable.
 */
package com.tortafen.yamaha.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ProfileResponse(
    rcrm: ReplayRcMessage?,
    results: ProfileResults
) : BaseResponse<ProfileResponse.ProfileResults>(rcrm, results) {

    @Keep
    data class ProfileResults(
            @SerializedName("member_info")
            val memberInfo: MemberInfo?
    ) {
        /**
         * Two property names differ from their JSON keys: "county" fills city and "city" fills
         * town.
         */
        @Keep
        data class MemberInfo(
                @SerializedName("account") val account: String?,
                @SerializedName("name") val name: String?,
                @SerializedName("email") val email: String?,
                @SerializedName("address") val address: String?,
                @SerializedName("birthday") val birthday: String?,
                @SerializedName("county") val city: String?,
                @SerializedName("city") val town: String?,
                @SerializedName("gender") val gender: String?,
                @SerializedName("tel") val tel: String?
        )
    }
}
