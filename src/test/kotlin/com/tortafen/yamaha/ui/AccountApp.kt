package com.tortafen.yamaha.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.location.sync.ProfileStore
import com.dalratix.tngr.R
import com.firebase.ui.auth.KickoffActivity
import com.tortafen.yamaha.ui.widget.FieldEditTextBar
import host.Device
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.TngrServer
import java.security.Permission

/** The app as a person uses it in the account tests: from the launcher, by its real views. */
class AccountApp(val server: TngrServer) {

    lateinit var activity: FragmentActivity

    private lateinit var start: ActivityController<StartActivity>

    /** Starts the launcher activity and grants what it asks for. */
    fun start(): AccountApp {
        start = Device.launch(StartActivity::class.java)
        activity = start.get()
        while (Device.answerPermissions(activity, grant = true) || Device.pressDialogButton(activity)) Unit
        return this
    }

    /** The fragment shown by the activity's navigation host. */
    fun screen(): Fragment = activity.supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment!!

    inline fun <reified F : Fragment> on(): F = screen() as F

    /** Turns the device: the launcher activity is made again from its saved state. */
    fun rotate() {
        start.recreate()
        activity = start.get()
        Device.settle()
    }

    fun click(view: View, settle: Long = 1500) {
        view.performClick()
        Device.settle(settle)
    }

    fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
    }

    fun type(field: FieldEditTextBar, text: String) = type(field.editTextView, text)

    /** The last dialog shown. */
    fun dialog(): Dialog? = Device.shownDialog(activity)

    fun press(which: Int = DialogInterface.BUTTON_POSITIVE) = check(Device.pressDialogButton(activity, which)) { "no dialog button to press" }

    /** Picks the item [index] of the dialog's list. */
    fun pick(index: Int) {
        val list: ListView = (dialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        Device.settle(500)
    }

    /** Types into the dialog's text field and presses its OK button. */
    fun answer(text: String) {
        dialog()!!.window!!.decorView.findEditText()!!.setText(text)
        press()
    }

    private fun View.findEditText(): EditText? = when (this) {
        is EditText -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findEditText() }
        else -> null
    }

    fun texts(): List<String> = Device.screenTexts(activity)

    fun toast(): String? = Device.lastToast()

    /** Runs the sign-in screen that the app started for a result and hands its answer back. */
    fun signIn() {
        val started = shadowOf(activity).nextStartedActivityForResult
        check(started.intent.component?.className == KickoffActivity::class.java.name)
        val screen = Device.launch(KickoffActivity::class.java, started.intent).get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Device.settle()
    }

    /** Follows the activity the app started last; returns its class name. */
    fun follow(): String? {
        val next: Intent = Device.nextStarted(activity) ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        val started = Device.launch(cls, next).get()
        if (started is FragmentActivity) activity = started
        return cls.simpleName
    }

    /** Login select → privacy → account login. */
    fun toLogin(): AccountApp {
        click(activity.findViewById(R.id.member))
        click(on<com.tortafen.yamaha.ui.login.PrivacyLoginFragment>().binding.root)
        return this
    }

    /** The account login up to the car selection. */
    fun toCarSelection(mobile: String, password: String): AccountApp {
        toLogin()
        val login = on<com.tortafen.yamaha.ui.login.LogInFragment>()
        type(login.binding.firstField, mobile)
        type(login.binding.secondField, password)
        click(login.binding.actionButton)
        Device.until { dialog() is androidx.appcompat.app.AlertDialog }   // the server's answers, however long a loaded machine takes
        return this
    }

    /** The account login up to the main screen, with the first car picked (the guide seen before). */
    fun loginToMain(mobile: String, password: String): AccountApp {
        prefs().edit().putBoolean("guide", true).commit()
        toCarSelection(mobile, password)
        pick(0)
        press()
        Device.until { shadowOf(activity).peekNextStartedActivity() != null }
        check(follow() == "MainActivity")
        return this
    }

    /** Opens a drawer item of the main screen. */
    fun drawer(id: Int) {
        (activity as MainActivity).mainMenuController().menu.performIdentifierAction(id, 0)
        Device.settle()
    }

    fun prefs() = activity.getSharedPreferences("profile", Context.MODE_PRIVATE)

    fun token(): String? = ProfileStore.getToken(activity)

    /** Runs [action], which ends the process as the app does on a restart; true when it did. */
    fun exits(action: () -> Unit): Boolean {
        val previous = System.getSecurityManager()
        System.setSecurityManager(ExitTrap)
        try {
            action()
            Device.settle()
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is ExitTrap.Exit }) throw e
            return true
        } finally {
            System.setSecurityManager(previous)
        }
        return false
    }

    /** Turns the process exit into an exception the test sees. */
    private object ExitTrap : SecurityManager() {
        class Exit : SecurityException("exit")

        override fun checkExit(status: Int) = throw Exit()
        override fun checkPermission(perm: Permission?) = Unit
        override fun checkPermission(perm: Permission?, context: Any?) = Unit
    }

    companion object {
        fun first() = TngrServer.Account("0911000001", "secret1", "王小明")
            .apply { motors.add(TngrServer.Motor("ABC-1234", "SC01", "NV01", selected = true)) }
        fun second() = TngrServer.Account("0922000002", "passw2", "李小華")
            .apply { motors.add(TngrServer.Motor("XYZ-5678", "SC02", "NV02")) }
    }
}
