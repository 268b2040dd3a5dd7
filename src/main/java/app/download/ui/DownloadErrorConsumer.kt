/*
 * Handles a download error by replacing the download view model's status text with a fixed failure
 * message.
 */
package app.download.ui

import io.reactivex.functions.Consumer

class DownloadErrorConsumer(
    private val repo: DownloadViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        repo.statusText.value = "下載失敗"
    }
}
