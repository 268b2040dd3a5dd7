/*
 * When app info arrives, marks the screen ready and, if the map is already current, shows a
 * message dialog whose button navigates up.
 */
package app.download.ui

import androidx.lifecycle.Observer
import app.dialog.dismiss.MessageDialog
import com.tortafen.yamaha.model.AppInfoResponse
import com.tortafen.yamaha.ui.download.UiDbDownloadFragment

class UpdateCheckObserver(
    private val fragment: UiDbDownloadFragment
) : Observer<AppInfoResponse> {

    override fun onChanged(t: AppInfoResponse) {
        fragment.viewModel.statusText.value = "準備開始下載"
        // Relies on latestData being set before this runs; fetchAppInfo posts latest before
        // appInfo.
        if (fragment.viewModel.latestData.value!!) {
            MessageDialog("目前地圖已經是最新版本").apply {
                this.listener = NavigateUpClickListener(this)
            }.show(fragment.requireActivity().supportFragmentManager, "")
        }
    }
}
