/*
 * Registration payload that Gson writes with name, password and mobile under keys matching their
 * property names.
 */
package com.tortafen.yamaha.model

import com.google.gson.annotations.SerializedName

data class RegisterRequest(@SerializedName("name") var name: String,
                           @SerializedName("password") val password: String,
                           @SerializedName("mobile") val mobile: String)
