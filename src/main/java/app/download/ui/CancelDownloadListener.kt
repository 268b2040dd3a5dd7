/*
 * Handles a button on the cancel-download dialog. It stops the download manager and resets the
 * view model's LiveData to the idle start-download state, or shows a message when no manager
 * exists. It can then leave the screen.
 */
package app.download.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.download.UiDbDownloadFragment
import com.dalratix.tngr.R

class CancelDownloadListener(
    private val fragment: UiDbDownloadFragment,
    private val popOnCancel: Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        with(fragment.viewModel) {
            val tmpContext = fragment.requireActivity()
            // Reading the lateinit downloadManager before it is assigned would throw, so this
            // check picks between stopping it and showing the message.
            if (isDownloadManagerInitialized) {
                downloadManager.stop()
                downloadManager.onDestroy(tmpContext)
                progress.value = 0
                buttonText.value = tmpContext.getString(R.string.download_status_start_download)
                sizeText.value = ""
                statusText.value = ""
                downloading.value = false
            } else {
                message.value = tmpContext.getString(R.string.download_has_not_download)
            }
        }

        if (popOnCancel)
            // Returns to the home destination and keeps it on the stack, because inclusive is
            // false.
            fragment.findNavController().popBackStack(R.id.nav_home, false)
    }
}
