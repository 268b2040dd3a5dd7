/*
 * Stand-in for the device that runs the app (Robolectric is the Android host): launches an
 * activity as the launcher would, answers permission requests as the user would, lets the main
 * thread and the app's background work run, and reads what the screen shows.
 */
package host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import keystore.AndroidKeyStoreStandIn
import java.time.Duration
import java.util.WeakHashMap

object Device {

    private val answered = WeakHashMap<Activity, Any>()

    init {
        AndroidKeyStoreStandIn.install()
    }

    /** Starts [activityClass] through onCreate, onStart and onResume. */
    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): ActivityController<T> {
        startProcess()
        val controller = if (intent == null) Robolectric.buildActivity(activityClass)
        else Robolectric.buildActivity(activityClass, intent)
        controller.setup()
        settle()
        return controller
    }

    private val processes = WeakHashMap<Application, Any>()

    /**
     * Once per test (a new app process): creates the content providers the manifest declares, as the
     * device does at process start (androidx.startup's initializes WorkManager).
     */
    private fun startProcess() {
        val app = RuntimeEnvironment.getApplication()
        if (processes.put(app, Unit) != null) return
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /** Answers the activity's last permission request: [grant] all of them, or deny all of them. */
    fun answerPermissions(activity: Activity, grant: Boolean): Boolean {
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (answered[activity] === request) return false
        answered[activity] = request
        if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        else shadowOf(activity.application).denyPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result }
        )
        settle()
        return true
    }

    /**
     * Runs the main looper until the app's background work has posted back and nothing is left: the
     * looper has nothing due and no thread of the app is running, for 50 ms; at most [millis].
     */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        do {
            looper.idle()
            Thread.sleep(10)
            quiet = if (looper.isIdle && busyThreads().isEmpty()) quiet + 1 else 0
        } while (quiet < 5 && System.currentTimeMillis() < end)
        looper.idle()
    }

    /** Lets [time] of the device's clock pass (the main looper's delayed work runs), then settles. */
    fun pass(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        settle()
    }

    /** Lets the app run until [done] holds (true) or [millis] have passed (false). */
    fun until(millis: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() >= end) return false
            settle(50)
        }
        return true
    }

    /** Threads of the test runner and the server stand-in, which wait for input while RUNNABLE. */
    private val idleNames = listOf("surefire-", "HTTP-Dispatcher")

    private fun busyThreads(): List<String> {
        var group = Thread.currentThread().threadGroup
        while (group.parent != null) group = group.parent
        val threads = arrayOfNulls<Thread>(group.activeCount() + 16)
        val count = group.enumerate(threads, true)
        return (0 until count).mapNotNull { threads[it] }
            .filter { it !== Thread.currentThread() && it.threadGroup?.name != "system" && idleNames.none(it.name::startsWith) }
            .filter { it.state == Thread.State.RUNNABLE || it.state == Thread.State.BLOCKED }
            .map { it.name }
    }

    /** The next activity of the app that [activity] started (system screens such as the permission dialog aside), or null. */
    fun nextStarted(activity: Activity): Intent? {
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: return null
            if (intent.component?.packageName == activity.packageName) return intent
        }
    }

    /** The texts of the visible views of the activity, then those of its shown dialogs. */
    fun screenTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        collect(activity.window.decorView, texts)
        val shown = if (activity is FragmentActivity) dialogs(activity.supportFragmentManager.fragments) else emptyList()
        val plain = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !in shown }
        (shown + listOfNotNull(plain)).forEach { dialog -> dialog.window?.decorView?.let { collect(it, texts) } }
        return texts
    }

    /** Presses a button ([which], e.g. DialogInterface.BUTTON_POSITIVE) of the dialog shown last. */
    fun pressDialogButton(activity: Activity, which: Int = DialogInterface.BUTTON_POSITIVE): Boolean {
        val button = (shownDialog(activity) as? AlertDialog)?.getButton(which) ?: return false
        button.performClick()
        settle()
        return true
    }

    /** The dialog shown last (a dialog fragment's, else a plain one), or null when none is showing. */
    fun shownDialog(activity: Activity): Dialog? =
        (activity as? FragmentActivity)?.let { dialogs(it.supportFragmentManager.fragments).lastOrNull() }
            ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The text of the last toast shown, or null. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun dialogs(fragments: List<Fragment>): List<Dialog> = fragments.flatMap { fragment ->
        val own = (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }
        listOfNotNull(own) + dialogs(fragment.childFragmentManager.fragments)
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
