/*
 * Wraps two TNGRApiService calls, login and the navi check, so they run on Dispatchers.IO. Every
 * thrown exception except cancellation becomes a null result. A null return therefore means the
 * call did not complete, while a non-null Response may still carry an HTTP error status.
 */
package com.tortafen.yamaha.ui.register

import androidx.annotation.Keep
import com.tortafen.yamaha.model.LoginRequest
import com.tortafen.yamaha.model.LoginResponse
import com.tortafen.yamaha.model.NaviCheckResponse
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.web.TNGRApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class Register2VerifyDataRepo : KoinComponent {

    /**
     * Resolved from Koin on first use, not when the repository is constructed.
     */
    private val apiService: TNGRApiService by inject()

    // Returns null when the request throws.
    @Keep
    suspend fun checkLogin(requestModel: LoginRequest): Response<LoginResponse>? {
        return withContext(Dispatchers.IO) {
            try {
                apiService.login(requestModel)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates instead of being reported as
                // a null result.
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }

    @Keep
    suspend fun checkNaviInfo(requestModel: ProfileRequest): Response<NaviCheckResponse>? {
        return withContext(Dispatchers.IO) {
            try {
                apiService.checkNavi(requestModel)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }

}
