/*
 * Holds the map download screen's state: LiveData for button, size, status, progress, message and
 * flags, the map URL and version, the download manager and the Rx subscriptions. Fragment
 * listeners and callbacks write these fields directly, and fetchAppInfo fills mapUrl, mapVersion,
 * latest and appInfo.
 */
package app.download.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.downloadmanager.unzip.UnzipTask
import com.tortafen.downloadmanager.manager.DownloadManager
import com.tortafen.yamaha.model.AppInfoResponse
import com.tortafen.yamaha.ui.download.DbDownloadDataSource
import io.reactivex.disposables.CompositeDisposable

class DownloadViewModel : ViewModel() {

    /**
     * These exception types name the failing stage; the callbacks raise DownloadFailedException
     * and UnzipFailedException.
     */
    class DownloadStateException(msg: String) : Exception(msg)
    class UnzipFailedException(msg: String) : Exception(msg)
    class DownloadFailedException(msg: String) : Exception(msg)


    /**
     * Must be assigned before use; check isDownloadManagerInitialized first, since reading it
     * while unset throws.
     */
    lateinit var downloadManager: DownloadManager

    var unzipTask: UnzipTask? = null
    val enabled: Boolean = true
    //rx java組合
    val disposables: CompositeDisposable = CompositeDisposable()
    //datasource
    val dataSource = DbDownloadDataSource()

    // 下載按鈕文字
    var buttonText = MutableLiveData<String>()

    // 資訊大小
    var sizeText = MutableLiveData<String>()

    // 狀態用
    var statusText = MutableLiveData<String>()

    // 下載比例用
    var progress = MutableLiveData<Int>()

    // 錯誤訊息
    var message = MutableLiveData<String>()

    // 移動結束
    var moveDone = MutableLiveData<Boolean>()

    // 下載中
    var downloading = MutableLiveData<Boolean>()

    // 取得map下載的url
    var mapUrl: String = ""

    var mapVersion: String = ""

    val appInfo = MutableLiveData<AppInfoResponse>()
    val appInfoData: LiveData<AppInfoResponse> = appInfo

    /**
     * fetchAppInfo writes to latest, while latestData exposes the same object as read-only
     * LiveData.
     */
    val latest = MutableLiveData<Boolean>()
    val latestData: LiveData<Boolean> = latest

    val isDownloadManagerInitialized: Boolean
        get() = ::downloadManager.isInitialized

    /**
     * A null value, before anything sets downloading, counts as not downloading.
     */
    fun isDownloading(): Boolean = downloading.value == true

}
