/*
 * Bridges download library callbacks into the view model's LiveData and an Rx emitter. Progress
 * updates the UI text, and a finished download either sends the zip path downstream or fails the
 * stream.
 */
package app.download.ui

import android.content.Context
import download.library.core.http.api.DownloadListener
import com.dalratix.tngr.R
import io.reactivex.Emitter
import java.io.File

class DownloadCallback(
    private val viewModel: DownloadViewModel,
    private val context: Context,
    private val emitter: Emitter<String>
) : DownloadListener {

    override fun onProgress(i: Int, finishSize: Long, totalSize: Long) {
        // These are setValue calls, which LiveData allows only on the main thread, so the library
        // must call back there; for example, i = 25 gives the status text 下載: 25%.
        viewModel.progress.value = i
        viewModel.sizeText.value = "${viewModel.downloadManager.formatSize(finishSize)}/" +
                viewModel.downloadManager.formatSize(totalSize)
        viewModel.statusText.value = "下載: $i%"
    }

    override fun onDownloaded(zipSourcePath: String) {
        val f = File(zipSourcePath)

        // The path is passed on only if the file really exists; otherwise DownloadFailedException
        // ends the stream.
        if (f.exists()) {
            emitter.onNext(zipSourcePath)
        } else {
            emitter.onError(DownloadViewModel.DownloadFailedException("Download failed"))
        }
    }

    override fun onCancelled(size: Long) {
        viewModel.buttonText.value = context.getString(R.string.download_cancel_download)
        viewModel.downloading.value = true
    }
}
