/*
 * Second step of the email login chain. It maps a login response to a profile request Observable:
 * it casts the results to LoginResult, stores the access token through ProfileStore when one is
 * present, and requests the profile with that token.
 */
package app.login.session

import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.LoginResponse
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.ui.login.LogInFragment
import com.tortafen.yamaha.model.ProfileResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoginToProfileFunction(
    private val loginFragment: LogInFragment
) : Function<LoginResponse, Observable<ProfileResponse>> {
    override fun apply(loginResponse: LoginResponse): Observable<ProfileResponse> {
        // The cast throws for null or any other result type, and flatMap routes that to the
        // subscriber's error handler.
        val results = loginResponse.results as LoginResponse.LoginResult
        results.accessToken?.let {
            val context = loginFragment.requireContext()
            ProfileStore.saveAccessToken(context, it)
        }
        // A null token is still passed on, so the profile request is sent without one.
        val profileRequest = ProfileRequest(results.accessToken)
        return loginFragment.apiService.profileByObservable(profileRequest)
    }
}
