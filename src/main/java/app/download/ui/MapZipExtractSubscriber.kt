/*
 * Unzips a zip file into the app's first external cache directory, or into a LocalKingSdkMap
 * folder beneath it when the view model's enabled flag is set. The UnzipTask receives an
 * UnzipCallback that holds the emitter. The task is stored on the view model and runs on a thread
 * pool, so results reach the stream only through the callback.
 */
package app.download.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.downloadmanager.unzip.UnzipTask
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.util.concurrent.Executors

class MapZipExtractSubscriber(
    private val repo: DownloadViewModel,
    private val context: Context,
    private val zipFilePath: String
) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val externalMediaDirs = ContextCompat.getExternalCacheDirs(context)

        var mapFolder: String? = externalMediaDirs.firstOrNull()?.run {
            if (!exists()) mkdirs()
            absolutePath + "/"
        }
        // For example, a cache path of "<cache>/" becomes "<cache>/LocalKingSdkMap" when enabled
        // is set and stays "<cache>/" otherwise.
        mapFolder = if (repo.enabled) {
            File(mapFolder, "LocalKingSdkMap").absolutePath
        } else {
            mapFolder
        }

        val callback = UnzipCallback(repo, context, emitter)
        val unzipTask = UnzipTask(zipFilePath, mapFolder, callback)
        repo.unzipTask = unzipTask
        // A new cached thread pool is created on every subscription.
        val threadPoolExecutor = Executors.newCachedThreadPool()
        unzipTask.executeOnExecutor(threadPoolExecutor)
    }
}
