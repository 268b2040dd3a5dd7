/*
 * Wraps an HttpDownloader behind the same DownloadTask builder interface. fileName, url and
 * listener are stored first, then start creates the inner downloader if needed and hands the
 * stored values to it before starting. onDestroy tears down the inner downloader and detaches from
 * the lifecycle. formatSize turns a byte count into a readable size string.
 */
package com.tortafen.downloadmanager.manager

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import download.library.core.http.HttpDownloader
import download.library.core.http.api.DownloadListener
import download.library.core.http.api.DownloadTask
import java.text.DecimalFormat

class DownloadManager : DownloadTask, LifecycleObserver {

    /**
     * Created on the first start and reused by later starts, stop and onDestroy; stop and
     * onDestroy do nothing before start.
     */
    private var downloader: DownloadTask? = null

    var fileName: String? = null
    var url: String? = null
    var listener: DownloadListener? = null

    /**
     * Byte size units used by formatSize.
     */
    private val bytesPerKb = 1024.0
    private val bytesPerMb = bytesPerKb * 1024.0
    private val bytesPerGb = bytesPerMb * 1024.0
    private val bytesPerTb = bytesPerGb * 1024.0

    override fun fileName(fileName: String): DownloadTask {
        this.fileName = fileName
        return this
    }

    override fun url(url: String): DownloadTask {
        this.url = url
        return this
    }

    override fun listener(listener: DownloadListener?): DownloadTask {
        this.listener = listener
        return this
    }

    override fun start(context: Context, downloadFolderPath: String) {
        if (downloader == null)
            downloader = HttpDownloader()

        downloader?.run {
            listener(listener)
            // Only non-null values are forwarded, so the inner downloader keeps whatever it had
            // for unset fields.
            url?.let { url(it) }
            fileName?.let { fileName(it) }
            start(context, downloadFolderPath)
        }
    }

    override fun stop() {
        downloader?.stop()
    }

    /**
     * Picks the largest unit the value reaches, with at most two fraction digits; for example,
     * 1536 is at least 1024 but under 1048576, so it prints 1536 / 1024 = "1.5 KB". The output
     * follows the default locale's DecimalFormat symbols and grouping.
     */
    fun formatSize(bytes: Long) = DecimalFormat().apply { maximumFractionDigits = 2 }.let { df ->
        try {
            val bytesF = bytes.toDouble()

            when {
                bytesF < bytesPerKb -> "${df.format(bytes)} Byte(s)"
                bytesF < bytesPerMb -> "${df.format(bytesF / bytesPerKb)} KB"
                bytesF < bytesPerGb -> "${df.format(bytesF / bytesPerMb)} MB"
                bytesF < bytesPerTb -> "${df.format(bytesF / bytesPerGb)} GB"
                else -> "${df.format(bytesF / bytesPerTb)} TB"
            }
        } catch (e: Exception) {
            "$bytes Byte(s)"
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(context: Context) {
        downloader?.onDestroy(context)
        // Removal only happens if a caller assigned lifecycle beforehand.
        lifecycle?.removeObserver(this)
        // Clearing the listener stops further callbacks from reaching it after destroy.
        listener = null
    }

    var lifecycle: Lifecycle? = null
}
