package download.library.core.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import download.library.core.http.api.DownloadListener
import download.library.core.http.api.DownloadTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads over HTTP on a worker thread and reports to the listener on the main thread. A failed
 * download removes the partial file and ends with onDownloaded for the missing path.
 */
class HttpDownloader : DownloadTask {

    private var fileName: String? = null
    private var url: String? = null
    private var listener: DownloadListener? = null

    @Volatile
    private var cancelled = false

    private val mainHandler = Handler(Looper.getMainLooper())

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
        val source = url ?: return
        val target = File(downloadFolderPath, fileName ?: source.substringAfterLast('/'))
        cancelled = false
        thread(name = "HttpDownloader") { download(source, target) }
    }

    private fun download(source: String, target: File) {
        var finished = 0L
        try {
            val connection = URL(source).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            try {
                if (connection.responseCode !in 200..299) {
                    throw IOException("HTTP ${connection.responseCode} for $source")
                }
                // contentLengthLong needs API 24; the header is read directly instead
                val total = connection.getHeaderField("Content-Length")?.toLongOrNull() ?: -1L
                target.parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    FileOutputStream(target).use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var lastPercent = -1
                        while (true) {
                            if (cancelled) break
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            finished += read
                            val percent = if (total > 0) (finished * 100 / total).toInt() else 0
                            if (percent != lastPercent) {
                                lastPercent = percent
                                post { it.onProgress(percent, finished, total) }
                            }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            target.delete()
            post { it.onDownloaded(target.absolutePath) }
            return
        }
        if (cancelled) {
            target.delete()
            val size = finished
            post { it.onCancelled(size) }
        } else {
            post { it.onDownloaded(target.absolutePath) }
        }
    }

    private fun post(call: (DownloadListener) -> Unit) {
        mainHandler.post { listener?.let(call) }
    }

    override fun stop() {
        cancelled = true
    }

    override fun onDestroy(context: Context) {
        stop()
        listener = null
    }

    private companion object {
        const val BUFFER_SIZE = 8192
        const val TIMEOUT_MILLIS = 30_000
    }
}
