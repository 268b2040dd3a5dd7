/*
 * Implements DownloadTask as a builder: fileName, url and listener are set first. start then
 * creates the OkHttp call, keeps it for stop, and runs download on a new thread. download streams
 * the body into the target file and sends each listener callback through post, which runs it on
 * the main looper. The call field is the state that stop reads from another thread, so it is
 * volatile.
 */
package download.library.core.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import download.library.core.http.api.DownloadListener
import download.library.core.http.api.DownloadTask
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Downloads over HTTP (OkHttp) on a worker thread and reports to the listener on the main thread:
 * onCancelled once the server answers (from then on the download can be cancelled), onProgress as
 * bytes arrive, then onDownloaded. A failed download removes the partial file and ends with
 * onDownloaded for the missing path; a stopped one removes it and reports nothing more.
 */
class HttpDownloader : DownloadTask {

    private var fileName: String? = null
    private var url: String? = null
    private var listener: DownloadListener? = null

    @Volatile
    private var call: Call? = null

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
        // Without a URL, start returns and no callback ever fires.
        val source = url ?: return
        // Without a file name, the last path segment of the URL is used; for example,
        // ".../maps/a.zip" gives "a.zip" inside the folder.
        val target = File(downloadFolderPath, fileName ?: source.substringAfterLast('/'))
        val call = client.newCall(Request.Builder().url(source).build()).also { call = it }
        thread(name = "HttpDownloader") { download(call, target) }
    }

    private fun download(call: Call, target: File) {
        try {
            call.execute().use { response ->
                val body = response.body()
                // A non-2xx answer or a missing body takes the same path as a network failure.
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()}")
                val total = body.contentLength()
                post { it.onCancelled(total) }
                target.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var finished = 0L
                        var lastPercent = -1
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            finished += read
                            val done = finished
                            // Integer division means 4096 of 8192 bytes gives 50. When the length
                            // is unknown (-1) or zero, the percent stays 0, and done is a fixed
                            // copy because finished keeps growing before the main thread runs the
                            // callback.
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            // Only a change of whole percent is posted, so one download sends at
                            // most 101 progress calls, or a single one when the length is unknown.
                            if (percent != lastPercent) {
                                lastPercent = percent
                                post { it.onProgress(percent, done, total) }
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // Any IOException deletes the partial file. A cancelled call returns with no more
            // callbacks, while other failures fall through to onDownloaded with the path of the
            // deleted file.
            target.delete()
            if (call.isCanceled) return
        }
        post { it.onDownloaded(target.absolutePath) }
    }

    private fun post(call: (DownloadListener) -> Unit) {
        // The listener is read when the message runs, so callbacks queued before onDestroy cleared
        // it are dropped.
        mainHandler.post { listener?.let(call) }
    }

    override fun stop() {
        call?.cancel()
    }

    override fun onDestroy(context: Context) {
        stop()
        listener = null
    }

    private companion object {
        const val BUFFER_SIZE = 8192
        /**
         * One client is shared by every downloader.
         */
        val client = OkHttpClient()
    }
}
