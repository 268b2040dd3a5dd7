package download.library.core.http.api

/**
 * Download progress callbacks, called on the main thread.
 */
interface DownloadListener {

    /** [percent] of [totalSize] bytes done ([finishSize] bytes); totalSize is -1 when unknown. */
    fun onProgress(percent: Int, finishSize: Long, totalSize: Long)

    /** The download ended; the file at [filePath] exists only when it succeeded. */
    fun onDownloaded(filePath: String)

    /** The server answered: the download of [size] bytes (-1 when unknown) has begun and can be cancelled. */
    fun onCancelled(size: Long)
}
