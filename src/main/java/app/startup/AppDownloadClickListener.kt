/*
 * Dialog click handler that opens the stored download address with an ACTION_VIEW intent, launched
 * from the given update fragment.
 */
package app.startup

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.dialog.dismiss.AppUpdateFragment

class AppDownloadClickListener(
    private val fragment: AppUpdateFragment,
    private val appDownloadUrl : String
) :
    DialogInterface.OnClickListener {
    /**
     * Both dialog arguments are ignored, so every button given this listener starts the same
     * launch.
     */
    override fun onClick(p0: DialogInterface?, p1: Int) {
        fragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(appDownloadUrl)
            )
        )
    }
}
