/*
 * Runs the login and navigation-check calls of the Koin-provided TNGRApiService on the IO
 * dispatcher and returns the Retrofit responses. The service is resolved once, on first use,
 * through ApiServiceLazyFactory. Any failure except cancellation becomes a null result instead of
 * a thrown exception.
 */
package com.tortafen.yamaha.ui.login

import androidx.annotation.Keep
import com.tortafen.yamaha.model.LoginRequest
import com.tortafen.yamaha.model.LoginResponse
import com.tortafen.yamaha.model.NaviCheckResponse
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.web.TNGRApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import org.koin.core.component.KoinComponent
import kotlin.coroutines.cancellation.CancellationException

class LoginDataRepo(): KoinComponent {

    private val apiService: TNGRApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiServiceLazyFactory(this,null, null))

    @Keep
    suspend fun checkLogin(request:LoginRequest): Response<LoginResponse>? = withContext(Dispatchers.IO) {
       // Rethrowing CancellationException keeps coroutine cancellation working; null means no
       // response arrived at all, while HTTP error statuses still come back as a Response.
       return@withContext try { apiService.login(request) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
    }

    @Keep
    suspend fun checkNaviInfo(request:ProfileRequest): Response<NaviCheckResponse>? = withContext(Dispatchers.IO) {
        return@withContext try { apiService.checkNavi(request) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
    }

}
