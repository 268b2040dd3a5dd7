/*
 * Back-press handler that kills the app's own process, ignoring the callback argument; one shared
 * instance lives in the companion.
 */
package app.login.session

import android.os.Process
import androidx.activity.OnBackPressedCallback

class KillProcessLambda : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        Process.killProcess(Process.myPid())
    }

    companion object {
        val instance = KillProcessLambda()
    }
}
