/*
 * Moves an unzipped map folder into a LocalKingSdkMap folder under the app's first external files
 * directory, and serves as the body of an Observable. If the source folder is missing or no target
 * path results, it fails the stream with a DownloadStateException. It tries a rename first and
 * falls back to copyFolder. On success it emits a message containing the target path.
 */
package app.download.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.util.copyFolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.IOException

class FolderMoveSubscriber(
    private val unzipCacheFolder: String,
    private val context: Context
) : ObservableOnSubscribe<String> {

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // The return inside let exits subscribe, so nothing else runs after onError.
        val from = File(unzipCacheFolder).let {
            if(it.exists())
                it
            else {
                emitter.onError(DownloadViewModel.DownloadStateException("來源資料夾錯誤:${it.absolutePath}"))
                return
            }
        }

        var toPath: String? = null
        val externalMediaDirs = ContextCompat.getExternalFilesDirs(context, null)
        // first() throws if the array is empty; only the first directory is used.
        externalMediaDirs.first().let {
            val mapFolder = File(it, "LocalKingSdkMap")

            // The target folder is created before the move, so renameTo targets a directory that
            // already exists.
            if (!mapFolder.exists()) {
                mapFolder.mkdirs()
            }

            toPath = mapFolder.absolutePath
        }

        if (toPath.isNullOrEmpty()) {
            emitter.onError(DownloadViewModel.DownloadStateException("Map folder is null exception"))
            return
        }

        val to = File(toPath)

        // A rename is tried first; when it returns false, as it can across storage volumes, the
        // folder is copied instead.
        if(from.renameTo(to)) {
            emitter.onNext("移動成功:${to.absolutePath}")
        } else {
            try {
                copyFolder(from.absolutePath, to.absolutePath)
                emitter.onNext("移動成功:${to.absolutePath}")
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(DownloadViewModel.DownloadStateException("Move renameTo IOException2"))
            }
        }
    }
}
