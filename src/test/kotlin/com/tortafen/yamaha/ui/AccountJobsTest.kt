/*
 * Drives the account jobs through AccountApp against a fresh TngrServer per test: taps real views,
 * reads toasts, dialogs and screen texts, and then checks both the app's stored profile and the
 * server's account records. Each test opens the server and adds the same two accounts, starts the
 * launcher, and runs its steps as an AccountApp receiver. Some tests remove or wrap a server route
 * partway through to force one call to fail or hang. The tearDown resets global Koin and provider
 * state, so each test starts clean.
 */
package com.tortafen.yamaha.ui

import app.dialog.dismiss.ProgressDialog
import app.register.nav.Register1FillFragmentArgs
import com.dalratix.tngr.R
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdentityProviders
import com.tortafen.yamaha.ui.login.LogInFragment
import com.tortafen.yamaha.ui.login.PasswordForgetFragment
import com.tortafen.yamaha.ui.login.PrivacyLoginFragment
import com.tortafen.yamaha.ui.member.DeleteAccountFragment
import com.tortafen.yamaha.ui.member.MemberFragment
import com.tortafen.yamaha.ui.member.MemberProfileFragment
import com.tortafen.yamaha.ui.member.PasswordResetFragment
import com.tortafen.yamaha.ui.register.ChangeMobileFragment
import com.tortafen.yamaha.ui.register.PrivacyFragment
import com.tortafen.yamaha.ui.register.Register1FillFragment
import com.tortafen.yamaha.ui.register.Register2VerityFragment
import host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TngrServer
import java.util.concurrent.CountDownLatch

/** The account jobs A1–A10, each from the program's start against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @After
    fun tearDown() {
        // Each test's app start sets up Koin globally, so it is stopped here to let the next test
        // start its own.
        stopKoin()
        // Device accounts set by a test would otherwise make the next test's social sign-in
        // succeed.
        listOf(AuthUI.GOOGLE_PROVIDER, AuthUI.FACEBOOK_PROVIDER).forEach { IdentityProviders.setDeviceAccount(it, null) }
    }

    /**
     * The server is closed by use after the block. Account 0911000001/secret1 has car ABC-1234
     * already selected, and 0922000002/passw2 has XYZ-5678 unselected.
     */
    private fun app(block: AccountApp.(TngrServer) -> Unit) = TngrServer().start().use { server ->
        server.addAccount(AccountApp.first())
        server.addAccount(AccountApp.second())
        AccountApp(server).start().block(server)
    }

    @Test
    fun a1AccountLogin() = app { server ->
        toLogin()
        val login = on<LogInFragment>()
        type(login.binding.firstField, "0922000002")
        type(login.binding.secondField, "wrong1")
        // The wrong password is sent first, so the error toast is seen before the right one gets
        // through.
        click(login.binding.actionButton)
        assertEquals("帳號或密碼錯誤", toast())
        type(login.binding.secondField, "passw2")
        click(login.binding.actionButton)
        assertTrue(dialog() is androidx.appcompat.app.AlertDialog)   // car selection
        press()                                     // no car picked yet
        assertEquals("請選擇一台車", toast())
        pick(0)
        press()
        // Because pick(0) takes the only car of 0922000002, the stored car name must be XYZ-5678.
        assertEquals("IntroActivity", follow())
        assertEquals("XYZ-5678", app.location.sync.ProfileStore.selectedCarName(activity))
        assertEquals("李小華", app.location.sync.ProfileStore.readProfile(activity)?.results?.memberInfo?.name)
    }

    /** The login again after the car is picked fails: the loading dialog closes and an error shows. */
    @Test
    fun a1LoginAgainFailsAfterTheCar() = app { server ->
        toCarSelection("0922000002", "passw2")
        pick(0)
        // The second login happens only on the press after the car is picked. Removing the route
        // now therefore fails that call alone, while the first login has already succeeded.
        server.routes.remove("tngr/member/login")
        press()
        // The error text is waited for because the failed call answers asynchronously.
        assertTrue(Device.until { texts().contains(activity.getString(R.string.account_or_password_is_incorrect_please_re_enter)) })
        assertFalse(texts().contains("登入中，請稍候..."))
    }

    /** A rotation with the car selection up, then with the loading dialog up: no dead copy of either stays. */
    @Test
    fun a1RotationLeavesNoDeadCarSelectionOrLoadingCopy() = app { server ->
        toCarSelection("0922000002", "passw2")
        rotate()
        assertFalse(texts().contains(activity.getString(R.string.dialog_car_selection_empty)))
        pick(0)
        val profile = server.routes.getValue("tngr/member/profile")
        val answer = CountDownLatch(1)
        // The wrapper blocks the profile answer until the latch opens, which keeps the loading
        // dialog up across the rotation.
        server.routes["tngr/member/profile"] = { answer.await(); profile(it) }
        try {
            press()
            assertTrue(texts().contains("登入中，請稍候..."))
            rotate()
            // After recreation, no ProgressDialog fragment may still be showing.
            assertFalse(activity.supportFragmentManager.fragments.any { it is ProgressDialog && it.dialog?.isShowing == true })
        } finally {
            // The latch is released in finally so the blocked server thread ends even when an
            // assertion fails.
            answer.countDown()
        }
    }

    @Test
    fun a2SocialLogin() = app { server ->
        server.accounts["0911000001"]!!.sns["GOOGLE"] = "g-100"
        IdentityProviders.setDeviceAccount(AuthUI.GOOGLE_PROVIDER, IdentityProviders.Account("g-100", "Ming", "ming@example.com", ""))
        IdentityProviders.setDeviceAccount(AuthUI.FACEBOOK_PROVIDER, IdentityProviders.Account("fb-7", "New Rider", "new@example.com", "0955000005"))
        click(activity.findViewById(R.id.facebook))
        signIn()                                    // unknown Facebook user: on to registration
        val register = on<Register1FillFragment>()
        // The args hold an empty first value, the Facebook id, the provider "FB", the phone and
        // the name, all taken from the device account set above.
        assertEquals(Register1FillFragmentArgs("", "fb-7", "FB", "0955000005", "New Rider"), register.navArgs)
        activity.onBackPressedDispatcher.onBackPressed()
        host.Device.settle()
        click(activity.findViewById(R.id.google))
        signIn()
        // The bound Google id skips registration and leads straight to MainActivity as 王小明.
        assertEquals("MainActivity", follow())
        assertEquals("王小明", app.location.sync.ProfileStore.readProfile(activity)?.results?.memberInfo?.name)
    }

    @Test
    fun a3ForgotPassword() = app { server ->
        toLogin()
        click(on<LogInFragment>().binding.labelText)
        val forget = on<PasswordForgetFragment>()
        // An unregistered number gets the error dialog, and it must be dismissed before the real
        // number is tried.
        type(forget.binding.editText, "0900000000")
        click(forget.binding.button)
        assertTrue(texts().contains("資料有誤，請再次確認"))
        press()
        type(forget.binding.editText, "0911000001")
        click(forget.binding.button)
        assertTrue(texts().contains("新密碼已寄出，請重新登入"))
        press()
        on<LogInFragment>()
        // The new password is the SMS text after the full-width colon, and it must match what the
        // server now stores.
        val newPassword = server.sms["0911000001"]!!.last().substringAfter("：")
        assertEquals(newPassword, server.accounts["0911000001"]!!.password)
    }

    /** Login select → login → register step 1, filled and sent; returns the temp token. */
    private fun AccountApp.registerStep1(mobile: String) {
        toLogin()
        click(on<LogInFragment>().binding.valueText)
        val fill = on<Register1FillFragment>()
        type(fill.binding.fieldOne, mobile)
        type(fill.binding.fieldTwo, "陳大文")
        type(fill.binding.fieldThree, "abc")
        type(fill.binding.fieldFour, "abc")
        fill.binding.checkBox.isChecked = true
        click(fill.binding.okButton)
        // "abc" has only three characters, so the length check fails before the match check.
        assertEquals("密碼長度不符，請再次確認", toast())
        type(fill.binding.fieldThree, "abcdef")
        // Both fields are six characters long but differ, so this time the mismatch dialog shows
        // instead of the length toast.
        type(fill.binding.fieldFour, "abcdeg")
        click(fill.binding.okButton)
        assertTrue(texts().contains(activity.getString(R.string.dialog_password_mismatch)))
        press()
        type(fill.binding.fieldFour, "abcdef")
        click(fill.binding.okButton)
    }

    @Test
    fun a4RegisterStep1() = app { server ->
        registerStep1("0933000003")
        val verify = on<Register2VerityFragment>()
        // The verify screen gets a non-empty temporary token from step 1 through its nav args.
        assertTrue(verify.navArgs.tempToken.isNotEmpty())
        // Exactly one SMS has been sent, and it starts with the verification code prefix.
        assertTrue(server.sms["0933000003"]!!.single().startsWith("驗證碼："))
    }

    @Test
    fun a5RegisterStep2() = app { server ->
        registerStep1("0933000003")
        var verify = on<Register2VerityFragment>()
        // The code "000000" is sent to get the wrong-code toast.
        type(verify.binding.verifyCodeEdit, "000000")
        click(verify.binding.verifyButton)
        assertEquals("驗證碼錯誤", toast())
        click(verify.binding.resendVerifyText)
        // The resend adds a second SMS to the same number.
        assertEquals(2, server.sms["0933000003"]!!.size)
        click(verify.binding.modifyPhoneText)
        val change = on<ChangeMobileFragment>()
        type(change.binding.mobileNumberEdit, "0933000004")
        click(change.binding.exitButton)
        verify = on<Register2VerityFragment>()
        // The code sent to the changed number is used, so the account ends up under 0933000004,
        // not 0933000003.
        type(verify.binding.verifyCodeEdit, server.sms["0933000004"]!!.last().substringAfter("："))
        click(verify.binding.verifyButton)
        press()                                     // the new member has no car yet
        assertEquals("IntroActivity", follow())
        assertEquals("陳大文", app.location.sync.ProfileStore.readProfile(activity)?.results?.memberInfo?.name)
        assertEquals("陳大文", server.accounts["0933000004"]!!.name)
        assertEquals("abcdef", server.accounts["0933000004"]!!.password)
    }

    /** No bike list from the server after the SMS code: the car selection says so, and the registration goes on. */
    @Test
    fun a5NaviCheckFailsAfterTheSmsCode() = app { server ->
        registerStep1("0933000003")
        val verify = on<Register2VerityFragment>()
        // navi_check is removed just before the code is sent, so only the bike list lookup after
        // verification fails.
        server.routes.remove("tngr/member/navi_check")
        type(verify.binding.verifyCodeEdit, server.sms["0933000003"]!!.last().substringAfter("："))
        click(verify.binding.verifyButton)
        assertTrue(texts().contains(activity.getString(R.string.dialog_car_selection_empty)))
        press()
        assertEquals("IntroActivity", follow())
    }

    @Test
    fun a6PrivacyScreens() = app {
        click(activity.findViewById(R.id.member))
        on<PrivacyLoginFragment>()
        click(on<PrivacyLoginFragment>().binding.root)
        click(on<LogInFragment>().binding.valueText)
        click(on<Register1FillFragment>().binding.label)
        on<PrivacyFragment>()
        assertTrue(texts().any { it.startsWith("隱私權政策：") })
    }

    @Test
    fun a7MemberPage() = app { server ->
        loginToMain("0911000001", "secret1")
        drawer(R.id.nav_member)
        val member = on<MemberFragment>()
        click(member.binding.actionButton)
        // "123" is refused by the length check before any server call.
        answer("123")
        assertEquals("密碼輸入錯誤，請再次確認", toast())
        click(member.binding.actionButton)
        // "secret9" has a valid length but is wrong, so the server's refusal gives a different
        // toast.
        answer("secret9")
        assertEquals("密碼錯誤", toast())
        click(member.binding.actionButton)
        answer("secret1")
        on<MemberProfileFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        host.Device.settle()

        IdentityProviders.setDeviceAccount(AuthUI.GOOGLE_PROVIDER, IdentityProviders.Account("g-200", "Ming", "ming@example.com", ""))
        // Google id g-200 is bound to no account, so this sign-in binds it to the logged-in
        // member.
        click(on<MemberFragment>().binding.bottomLayout)
        signIn()
        assertEquals("已綁定", on<MemberFragment>().binding.subtitleText.text.toString())
        assertEquals("g-200", server.accounts["0911000001"]!!.sns["GOOGLE"])
        press()
        start()                                     // restart: the page reads the bound accounts
        assertEquals("MainActivity", follow())
        drawer(R.id.nav_member)
        assertEquals("已綁定", on<MemberFragment>().binding.subtitleText.text.toString())
        // Only the provider bound above shows as bound; the other row stays unbound.
        assertEquals("未綁定", on<MemberFragment>().binding.titleText.text.toString())
        click(on<MemberFragment>().binding.bottomLayout)
        press()                                     // unbind
        assertEquals("未綁定", on<MemberFragment>().binding.subtitleText.text.toString())
        assertNull(server.accounts["0911000001"]!!.sns["GOOGLE"])

        shadowOf(activity).clickMenuItem(R.id.item_logout)
        host.Device.settle()
        // The logout confirmation ends the process, and ExitTrap turns that exit into a caught
        // exception, which is why exits returns true.
        assertTrue(exits { press() })
        assertEquals(StartActivity::class.java.name, host.Device.nextStarted(activity)?.component?.className)
        // After logout, the stored token has been cleared.
        assertNull(token())
    }

    /** Main → member → password check → profile. */
    private fun AccountApp.toProfile(mobile: String, password: String): MemberProfileFragment {
        loginToMain(mobile, password)
        drawer(R.id.nav_member)
        click(on<MemberFragment>().binding.actionButton)
        answer(password)
        return on()
    }

    @Test
    fun a8Profile() = app { server ->
        val profile = toProfile("0911000001", "secret1")
        // The profile opens with the name the server holds for the account.
        assertEquals("王小明", profile.binding.editBarThree.getEditTextString())
        type(profile.binding.editBarThree, "王大明")
        type(profile.binding.editBarTwo, "ming@example.com")
        click(profile.binding.textBarThree)
        pick(1)                                     // 女
        click(profile.binding.textBarTwo)
        pick(0)
        click(profile.binding.textBarFive)
        pick(0)
        click(profile.binding.textBarOne)
        press()
        click(profile.binding.btnSave)
        assertEquals("更新成功", toast())
        val account = server.accounts["0911000001"]!!
        // Picking index 1 on the gender list is stored on the server as "F".
        assertEquals(listOf("王大明", "ming@example.com", "F"), listOf(account.name, account.email, account.gender))
        // City, town and birthday come from picker positions, so only their being set is checked.
        assertTrue(account.city.isNotEmpty() && account.town.isNotEmpty() && account.birthday.isNotEmpty())
    }

    @Test
    fun a9ChangePassword() = app { server ->
        click(toProfile("0922000002", "passw2").binding.textBarFour)
        val reset = on<PasswordResetFragment>()
        type(reset.binding.currentPasswordInput, "passw2")
        type(reset.binding.newPasswordInput, "newpass2")
        // The new password and its confirmation differ, so the mismatch dialog appears before any
        // request is sent.
        type(reset.binding.confirmPasswordInput, "newpass3")
        click(reset.binding.confirmButton)
        assertTrue(texts().contains(activity.getString(R.string.dialog_password_mismatch)))
        press()
        type(reset.binding.confirmPasswordInput, "newpass2")
        click(reset.binding.confirmButton)
        assertEquals("密碼已變更", toast())
        assertEquals("newpass2", server.accounts["0922000002"]!!.password)
    }

    @Test
    fun a10DeleteAccount() = app { server ->
        click(toProfile("0922000002", "passw2").binding.btnDeleteAccount)
        click(on<DeleteAccountFragment>().binding.deleteAccountButton)
        // "12" fails the length check without reaching the server.
        answer("12")
        assertEquals("密碼長度輸入錯誤，請再次確認", toast())
        click(on<DeleteAccountFragment>().binding.deleteAccountButton)
        answer("passw2")
        assertTrue(texts().contains("帳號已刪除"))
        assertTrue(exits { press() })
        assertEquals(StartActivity::class.java.name, host.Device.nextStarted(activity)?.component?.className)
        assertNull(server.accounts["0922000002"])
        // Deleting one member leaves the other account untouched.
        assertTrue(server.accounts.containsKey("0911000001"))
    }
}
