/*
 * Stand-in for the launcher of the device: starts the app from its launcher activity, with the
 * app server stand-in on this machine, answers the permission requests as a user who grants
 * them, follows the activities the app opens, and prints what each screen shows.
 * Run it with the README's start command.
 */
package host

import android.app.Activity
import android.content.Intent
import com.tortafen.yamaha.ui.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TngrServer

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() = TngrServer().start().use {
        var activity: Activity = Device.launch(StartActivity::class.java).get()
        // A user who grants what the app asks, and accepts its requests to ask again.
        var answers = 0
        while (answers++ < 5 && (Device.answerPermissions(activity, grant = true) || Device.pressDialogButton(activity))) Unit
        show(activity)
        var next: Intent? = Device.nextStarted(activity)
        var hops = 0
        while (next != null && next.component != null && hops++ < 3) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Device.launch(cls, next).get()
            show(activity)
            next = Device.nextStarted(activity)
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        Device.screenTexts(activity).forEach { println("  $it") }
        Device.lastToast()?.let { println("  (toast) $it") }
    }
}
