/*
 * Turns a login response into the profile request that follows it. It saves the returned access
 * token, then asks the API for the profile with that token, so the login chain can flatMap
 * straight into the profile call.
 */
package app.register.nav

import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.LoginResponse
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.ui.register.Register2VerityFragment
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoginToProfileFunction(private val fragment: Register2VerityFragment) : Function<LoginResponse, Observable<ProfileResponse>> {
    override fun apply(t: LoginResponse): Observable<ProfileResponse> {
        val accessToken = t.results?.accessToken
        // A missing token is not saved, but the profile request is still built and sent with null.
        if (accessToken != null) {
            ProfileStore.saveAccessToken(fragment.requireContext(), accessToken)
        }
        return fragment.apiService.profileByObservable(ProfileRequest(accessToken))
    }

}
