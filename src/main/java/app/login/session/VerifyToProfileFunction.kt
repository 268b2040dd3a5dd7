/*
 * Maps an SNS verify response to a profile request. When rc is 1, the access token is stored and
 * used. Otherwise progress is hidden, the user is sent to SNS registration with the SNS token,
 * login type name, phone and user name, the fragment's disposables are cleared, and an empty token
 * is used.
 */
package app.login.session

import androidx.navigation.fragment.findNavController
import app.location.sync.ProfileStore
import com.tortafen.yamaha.emnu.LoginTypeEnum
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.model.ProfileResponse
import com.tortafen.yamaha.model.VerifyResponse
import com.tortafen.yamaha.ui.login.LoginSelectFragment
import io.reactivex.Observable
import io.reactivex.functions.Function

class VerifyToProfileFunction(
    private val loginSelectFragment: LoginSelectFragment,
    private val snsToken: String,
    private val loginType: LoginTypeEnum,
    private val phoneNumber: String,
    private val userName: String
) : Function<VerifyResponse, Observable<ProfileResponse>> {
    override fun apply(verifyResponse: VerifyResponse): Observable<ProfileResponse> {
        @Suppress("IfThenToElvis")
        val accessToken = if (verifyResponse.rcrm?.rc == 1) {
            val results = verifyResponse.results as VerifyResponse.VerifyResults
            // A null token here leaves accessToken null for the profile request.
            results.accessToken?.also {
                loginSelectFragment.requireContext().run {
                    ProfileStore.saveAccessToken(this, it)
                }
            }
        } else {
            loginSelectFragment.run {
                hideProgress()

                val nc = findNavController()
                val registerAction = SnsRegistrationArgs(
                    "",
                    snsToken,
                    loginType.name,
                    phoneNumber,
                    userName)
                nc.navigate(registerAction)

                // Clears every subscription the fragment holds, including the chain currently
                // running this function.
                disposables.clear()
            }
            ""
        }
        // Both branches reach this call, so a profile request is built even after navigating to
        // registration.
        return loginSelectFragment.apiService.profileByObservable(
            ProfileRequest(accessToken)
        )
    }
}
