/*
 * Terminal observer of the download chain: it registers its subscription for later disposal and
 * turns move, failure and completion into status text and flags.
 */
package app.download.ui

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DownloadObserver(
    private val viewModel: DownloadViewModel
) : Observer<String> {
    override fun onSubscribe(d: Disposable) {
        viewModel.disposables.add(d)
    }

    override fun onNext(t: String) {
        viewModel.statusText.value = "下載移動完成"
        // moveDone uses postValue, so it is applied later on the main thread, unlike the immediate
        // setValue above.
        viewModel.moveDone.postValue(true)
    }

    override fun onError(e: Throwable) {
        viewModel.statusText.value = "下載流程失敗,onError:" +
                "${e.message}"
    }

    override fun onComplete() {
        viewModel.statusText.value = "完成。"
        viewModel.downloading.value = false
    }
}
