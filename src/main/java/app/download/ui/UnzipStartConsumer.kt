/*
 * Replaces the view model's status text with the download_status_start_unzip string resource
 * whenever a value arrives; the value itself is ignored.
 */
package app.download.ui

import android.content.Context
import com.dalratix.tngr.R
import io.reactivex.functions.Consumer

class UnzipStartConsumer(
    private val repo: DownloadViewModel,
    private val context: Context
) : Consumer<String> {

    override fun accept(unused: String) {
        repo.statusText.value = context.getString(R.string.download_status_start_unzip)
    }
}
