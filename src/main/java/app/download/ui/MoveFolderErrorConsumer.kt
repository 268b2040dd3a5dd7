/*
 * Handles a folder-move error by writing a failure message, including the throwable's text, to the
 * view model's status.
 */
package app.download.ui

import io.reactivex.functions.Consumer

class MoveFolderErrorConsumer(
    private val repo: DownloadViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        repo.statusText.value = "移動資料夾失敗:$throwable"
    }
}
