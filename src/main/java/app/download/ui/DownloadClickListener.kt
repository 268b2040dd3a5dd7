/*
 * Starts or interrupts the map download when the download button is tapped. After the network and
 * already-latest checks, a running download brings up a cancel dialog. Otherwise it builds an Rx
 * chain that downloads the map, extracts the zip, moves the folder and reports to
 * DownloadObserver, which keeps the subscription in the view model's disposables.
 */
package app.download.ui

import android.view.View
import android.widget.Toast
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.ui.download.UiDbDownloadFragment
import io.reactivex.Observable

/**
 * 下載按鈕被點下的條件有:
 * 1.需要網路順利連通，否則顯示無網路狀態
 * 2.不能點最新地圖，否則告訴使用者已經是最新
 * 3.點下去的時候如果正在更新，則打斷下載
 * 4.正常情況則開始下載
 */
class DownloadClickListener(
    private val fragment: UiDbDownloadFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.apply {
            // 1.需要網路順利連通，否則顯示無網路狀態
            if (!InternetConnectionHelper.isNetworkAvailable(requireContext())) {
                Toast.makeText(requireContext(), "網路連線失敗", Toast.LENGTH_LONG).show()
                return
            }

            // 2.不能點最新地圖，否則告訴使用者已經是最新
            if (viewModel.latestData.value == true) {
                Toast.makeText(requireContext(), "目前地圖已經是最新版本", Toast.LENGTH_LONG).show()
                return
            }
            // 3.點下去的時候如果正在更新，則打斷下載
            if (viewModel.isDownloading()) {
                // 取消流程
                showCancelDialog("下載中，是否確定取消下載？", false)
            } else {
                with(viewModel) {
                    // 4.正常情況則開始下載
                    val create: Observable<String> = Observable.create(
                        MapDownloadSubscriber(
                            this,
                            requireContext(), lifecycle, this.mapUrl
                        )
                    )
                    // Order matters: the first doOnError sees only failures from the download
                    // stage, while the second sees every failure above it, including those the
                    // first already saw. Each flatMap replaces the emitted path with the output of
                    // the next stage.
                    create.doOnNext(UnzipStartConsumer(this, requireContext()))
                        .doOnError(DownloadErrorConsumer(this))
                        .flatMap(MapZipExtractFunction(this, requireContext()))
                        .doOnNext(UnzipCompleteConsumer(this))
                        .flatMap(MoveFolderFunction(this, requireContext()))
                        .doOnError(MoveFolderErrorConsumer(this))
                        .subscribe(DownloadObserver(this))
                }
            }
        }
    }
}
