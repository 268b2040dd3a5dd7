/*
 * Builds a two-button alert. The download button gets an AppDownloadClickListener holding this
 * fragment and the URL, and the later button gets a shared dismiss listener instance.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.startup.AppDownloadClickListener
import com.dalratix.tngr.R

/**
 * Tells that a newer app version exists; the download button opens [appDownloadUrl].
 */
class AppUpdateFragment(private val appDownloadUrl: String = "") : DialogFragment() {

    /**
     * The URL defaults to empty and is not checked here; it is handed to the listener exactly as
     * given.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_app_update_message)
            .setPositiveButton(R.string.dialog_download, AppDownloadClickListener(this, appDownloadUrl))
            .setNegativeButton(R.string.dialog_later, DialogDismissListener24.INSTANCE)
            .create()

    companion object {
        const val defaultState = 0
    }
}
