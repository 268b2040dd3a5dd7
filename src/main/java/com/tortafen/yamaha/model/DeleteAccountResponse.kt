/*
 * Gson reads upper-case RC and RM keys; rm and results may arrive null.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

class DeleteAccountResponse (
    @SerializedName("RC")
    val rc: Int,
    @SerializedName("RM")
    val rm: String?,
    @SerializedName("results")
    val results: String?
)
