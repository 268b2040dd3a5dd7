package app.downloadmanager.unzip

import android.os.AsyncTask
import net.lingala.zip4j.ZipFile
import java.io.File

/**
 * Unpacks the zip at zipFilePath into outputFolder on the executor it is started on. The listener
 * hears of the start on the starting thread and of progress, failure and the end on the main
 * thread; the end hands over the output folder.
 */
@Suppress("DEPRECATION")
class UnzipTask(
    private val zipFilePath: String,
    private val outputFolder: String?,
    private val listener: UnzipListener
) : AsyncTask<Void, Int, String?>() {

    interface UnzipListener {
        fun onPreExecute()
        fun onUnzipProgress(progress: Int)
        fun onUnzipFailed(fileName: String?, reason: String?, size: Long)
        fun onUnzipFinished(value: String?)
    }

    /**
     * The entry (name, reason, size) that failed, set by the background pass.
     */
    private var failure: Triple<String?, String?, Long>? = null

    override fun onPreExecute() {
        listener.onPreExecute()
    }

    /**
     * Entries are extracted one by one so the progress (0..100) follows the uncompressed bytes
     * written. A null output folder fails like any other extraction error.
     */
    override fun doInBackground(vararg params: Void?): String? {
        var entryName: String? = File(zipFilePath).name
        var entrySize = File(zipFilePath).length()
        return try {
            ZipFile(zipFilePath).use { zipFile ->
                val headers = zipFile.fileHeaders
                val total = headers.sumOf { it.uncompressedSize }.coerceAtLeast(1L)
                var done = 0L
                var lastPercent = -1
                for (header in headers) {
                    entryName = header.fileName
                    entrySize = header.uncompressedSize
                    zipFile.extractFile(header, outputFolder)
                    done += header.uncompressedSize
                    val percent = (done * 100 / total).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        publishProgress(percent)
                    }
                }
            }
            outputFolder
        } catch (e: Exception) {
            failure = Triple(entryName, e.message, entrySize)
            null
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {
        values.lastOrNull()?.let { listener.onUnzipProgress(it) }
    }

    override fun onPostExecute(result: String?) {
        val failed = failure
        if (failed != null) {
            listener.onUnzipFailed(failed.first, failed.second, failed.third)
        } else {
            listener.onUnzipFinished(result)
        }
    }
}
