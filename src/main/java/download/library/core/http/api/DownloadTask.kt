package download.library.core.http.api

import android.content.Context

/**
 * A download of one URL into one file of a folder.
 */
interface DownloadTask {

    fun fileName(fileName: String): DownloadTask

    fun url(url: String): DownloadTask

    fun listener(listener: DownloadListener?): DownloadTask

    /** Starts downloading into [downloadFolderPath]/fileName. */
    fun start(context: Context, downloadFolderPath: String)

    fun stop()

    fun onDestroy(context: Context)
}
