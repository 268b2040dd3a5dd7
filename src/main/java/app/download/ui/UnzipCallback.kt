/*
 * Forwards unzip progress to the view model and feeds or ends the Rx stream. A failure sets a
 * message and emits UnzipFailedException, and a finished unzip emits its result string.
 */
package app.download.ui

import android.content.Context
import app.downloadmanager.unzip.UnzipTask
import com.dalratix.tngr.R
import io.reactivex.ObservableEmitter

class UnzipCallback(
    private val viewModel: DownloadViewModel,
    private val context: Context,
    private val emitter: ObservableEmitter<String>
) :
    UnzipTask.UnzipListener {

    override fun onUnzipProgress(progress: Int) {
        viewModel.progress.value = progress
        viewModel.statusText.value = "解壓縮中: $progress%"
    }

    override fun onPreExecute() {
        viewModel.statusText.value = "開始解壓縮"
    }

    override fun onUnzipFailed(fileName: String?, reason: String?, size: Long) {
        viewModel.message.value = context.getString(R.string.download_status_unzip_fail)
        emitter.onError(DownloadViewModel.UnzipFailedException("unzip failed - onUnZipFailed"))
    }

    override fun onUnzipFinished(value: String?) {
        // A null result also counts as failure, so the stream never carries null, which RxJava
        // forbids.
        if (value == null) {
            emitter.onError(DownloadViewModel.UnzipFailedException("unzip failed"))
        } else {
            emitter.onNext(value)
        }
    }
}
