/*
 * Declares Retrofit POST endpoints: two suspend calls that send an AccessTokenRequest body and
 * return the raw Response, plus two Call-based uploads addressed by full URLs.
 */
package com.tortafen.aes.network

import androidx.annotation.Keep
import com.tortafen.aes.model.AccessTokenRequest
import com.tortafen.aes.model.AccessTokenResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface EngineApiService {

    @POST("/api/AccessToken")
    @Keep
    suspend fun getAccessToken(@Body tokenInput: AccessTokenRequest): Response<AccessTokenResponse>

    @POST("/api/Register")
    @Keep
    suspend fun register(@Body tokenInput: AccessTokenRequest): Response<AccessTokenResponse>


    /**
     * A full URL in the annotation replaces the Retrofit base URL for this call.
     */
    @POST("https://upload.example/api/uploadtmc")
    fun postUnmatchTmc(@Body file: String): Call<String>

    @POST("https://traffic.example/wa_tmc/api/Update_staticEpoch_TMCArray")
    fun uploadTmcStaticArray(): Call<Any>
}
