/*
 * Replaces the view model's status text with a fixed message when a value arrives; the received
 * path is not used.
 */
package app.download.ui

import io.reactivex.functions.Consumer

class UnzipCompleteConsumer(
    private val repo: DownloadViewModel
) : Consumer<String> {

    override fun accept(zipFilePath: String) {
        repo.statusText.value = "解壓縮完成，開始移動"
    }
}
