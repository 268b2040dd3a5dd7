/*
 * Restarts the app once a task completes. It launches StartActivity, finishes the context when
 * that context is an Activity, then ends the process with exit(0), so nothing after it runs. The
 * task's outcome is not checked.
 */
package app.member.profile

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tortafen.yamaha.ui.StartActivity
import com.tortafen.yamaha.ui.member.MemberFragment

class LogoutRestartListener(private val fragment: MemberFragment) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        fragment.requireContext().run {
            val mStartActivity = Intent(this, StartActivity::class.java)
            startActivity(mStartActivity)
            if (this is Activity) {
                this.finish()
            }
            Runtime.getRuntime().exit(0)
        }
    }

}
