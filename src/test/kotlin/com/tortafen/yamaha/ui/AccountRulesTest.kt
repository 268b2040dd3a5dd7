/*
 * Calls the app's TNGRApiService, taken from the global Koin context, directly against a
 * TngrServer seeded with the two AccountApp accounts, and checks the server's rules by rc codes
 * and reply messages. Some endpoints suspend and return a Response read with body(), while others
 * return a stream read with blockingFirst(). Social tokens come from launching KickoffActivity
 * with a device account set, so the server only accepts tokens issued that way.
 */
package com.tortafen.yamaha.ui

import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdentityProviders
import com.firebase.ui.auth.KickoffActivity
import com.tortafen.yamaha.model.BindSnsRequest
import com.tortafen.yamaha.model.ChangePasswordRequest
import com.tortafen.yamaha.model.LoginRequest
import com.tortafen.yamaha.model.MobileVerifyRequest
import com.tortafen.yamaha.model.ProfileRequest
import com.tortafen.yamaha.model.RegisterRequest
import com.tortafen.yamaha.model.RegisterResponse
import com.tortafen.yamaha.model.ResendVerifyCodeRequest
import com.tortafen.yamaha.model.SnsLoginRequest
import com.tortafen.yamaha.web.TNGRApiService
import com.firebase.ui.auth.IdpResponse
import host.Device
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TngrServer

/** The rules the account jobs rest on, through the app's own server client (from its Koin modules). */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Koin must already be running, since GlobalContext.get() fails otherwise, and the server is
     * closed by use after the block.
     */
    private fun api(block: suspend TNGRApiService.(TngrServer) -> Unit) = TngrServer().start().use { server ->
        server.addAccount(AccountApp.first())
        server.addAccount(AccountApp.second())
        runBlocking { GlobalContext.get().get<TNGRApiService>().block(server) }
    }

    private fun TNGRApiService.tokenOf(mobile: String, password: String) = runBlocking {
        login(LoginRequest(mobile, password)).body()!!.results!!.accessToken!!
    }

    @Test
    fun passwordLengthAndMatch() = api {
        // The short password has 5 characters and the long one 13, so both fall outside the 6–12
        // range and get rc 0.
        val short = registerRequest(RegisterRequest("甲", "12345", "0944000001")).body()!!.rcrm!!
        val long = registerRequest(RegisterRequest("甲", "1234567890123", "0944000001")).body()!!.rcrm!!
        assertEquals(listOf(0, "密碼須為 6 到 12 個字元"), listOf(short.rc, short.replayMessage))
        assertEquals(0, long.rc)
        // Passwords of exactly 6 and 12 characters pass. The two refusals above did not take
        // 0944000001, so registering it here succeeds.
        assertEquals(1, registerRequest(RegisterRequest("甲", "123456", "0944000001")).body()!!.rcrm!!.rc)
        assertEquals(1, registerRequest(RegisterRequest("乙", "123456789012", "0944000002")).body()!!.rcrm!!.rc)
        assertEquals("此手機號碼已註冊", registerRequest(RegisterRequest("丙", "123456", "0911000001")).body()!!.rcrm!!.replayMessage)
        val token = tokenOf("0911000001", "secret1")
        // The old password is checked before the new one's length.
        assertEquals("舊密碼錯誤", changePasswordRequest(ChangePasswordRequest(token, "secret2", "secret3")).body()!!.rcrm!!.replayMessage)
        assertEquals("密碼須為 6 到 12 個字元", changePasswordRequest(ChangePasswordRequest(token, "secret1", "s1")).body()!!.rcrm!!.replayMessage)
        assertEquals("帳號或密碼錯誤", login(LoginRequest("0911000001", "secret2")).body()!!.rcrm!!.replayMessage)
    }

    @Test
    fun verifyCode() = api { server ->
        val temp = (registerRequest(RegisterRequest("丁", "abcdef", "0944000003")).body()!!.results as RegisterResponse.RegisterResults).tempToken!!
        val first = server.sms["0944000003"]!!.last().substringAfter("：")
        resendVerifyCodeRequest(ResendVerifyCodeRequest(temp)).blockingFirst()
        val second = server.sms["0944000003"]!!.last().substringAfter("：")
        // The resent code can by chance equal the first one; only when they differ can the old
        // code be shown to be refused.
        if (first != second) assertEquals("驗證碼錯誤", mobileVerifyRequest(MobileVerifyRequest(temp, first)).blockingFirst().rcrm!!.replayMessage)
        assertEquals(1, mobileVerifyRequest(MobileVerifyRequest(temp, second)).blockingFirst().rcrm!!.rc)
        // A second verify with the same token is refused, since the first success used up the
        // pending registration.
        assertEquals("註冊資料已失效，請重新註冊", mobileVerifyRequest(MobileVerifyRequest(temp, second)).blockingFirst().rcrm!!.replayMessage)
    }

    @Test
    fun tokenChecks() = api { server ->
        assertEquals("登入已失效，請重新登入", profile(ProfileRequest("not-a-token")).body()!!.rcrm!!.replayMessage)
        val token = tokenOf("0922000002", "passw2")
        assertEquals(1, profile(ProfileRequest(token)).body()!!.rcrm!!.rc)
        // A social token the provider never issued is refused, one it issued names its user.
        assertEquals("社群帳號驗證失敗", snsLoginRequest(SnsLoginRequest("GOOGLE", "forged")).blockingFirst().rcrm!!.replayMessage)
        IdentityProviders.setDeviceAccount(AuthUI.GOOGLE_PROVIDER, IdentityProviders.Account("g-300", "Hua", "hua@example.com", ""))
        // A token issued for g-300, an id no account has yet, is refused for login until it is
        // bound.
        val issued = signInToken()
        assertEquals("此社群帳號尚未註冊", snsLoginRequest(SnsLoginRequest("GOOGLE", issued)).blockingFirst().rcrm!!.replayMessage)
        assertEquals(1, bindSnsRequest(BindSnsRequest(token, "GOOGLE", issued)).blockingFirst().rcrm!!.rc)
        assertEquals(1, snsLoginRequest(SnsLoginRequest("GOOGLE", signInToken())).blockingFirst().rcrm!!.rc)
        assertEquals("g-300", server.accounts["0922000002"]!!.sns["GOOGLE"])
        val other = tokenOf("0911000001", "secret1")
        // g-300 is already bound to 0922000002, so binding it to the other member is refused.
        assertEquals("此社群帳號已綁定其他會員", bindSnsRequest(BindSnsRequest(other, "GOOGLE", signInToken())).blockingFirst().rcrm!!.replayMessage)
        // The device account is cleared so that it does not affect later tests.
        IdentityProviders.setDeviceAccount(AuthUI.GOOGLE_PROVIDER, null)
    }

    /** A Google sign-in on the sign-in stand-in's screen; its token. */
    private fun signInToken(): String {
        val intent = AuthUI.getInstance().createSignInIntentBuilder()
            .setAvailableProviders(listOf(AuthUI.IdpConfig.GoogleBuilder().build())).build()
        val screen = Device.launch(KickoffActivity::class.java, intent).get()
        // The Kickoff screen finishes at once with its result intent, whose IdpResponse carries
        // the token.
        return IdpResponse.fromResultIntent(shadowOf(screen).resultIntent)!!.idpToken
    }
}
