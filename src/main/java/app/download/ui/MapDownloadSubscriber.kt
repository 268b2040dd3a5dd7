/*
 * Starts downloading the map zip into the app's first external cache directory when an Observable
 * subscribes. It configures a new DownloadManager with the URL, a fixed file name, the lifecycle
 * and a DownloadCallback that holds the emitter. The manager is stored on the view model and then
 * started. Results reach the stream only through that callback.
 */
package app.download.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.tortafen.downloadmanager.manager.DownloadManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class MapDownloadSubscriber (
    private val repo: DownloadViewModel,
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val url: String
) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val externalMediaDirs = ContextCompat.getExternalCacheDirs(context)

        // Creates the cache directory if it is missing and gives its path with a trailing slash;
        // the result is null when there is no cache directory, and then no download starts.
        val localFolder = externalMediaDirs.firstOrNull()?.run {
            if(!exists()) {
                mkdirs()
            }
            absolutePath + "/"
        }

        localFolder?.let { file ->
            val manager = DownloadManager()
            // The manager is stored on the view model before it starts, so the view model holds
            // the manager of the running download.
            repo.downloadManager = manager
            manager.apply {
                this.url = this@MapDownloadSubscriber.url
                fileName = "LocalKingMap_LatestVersion.zip"
                listener = DownloadCallback(repo, context, emitter)
                lifecycle = this@MapDownloadSubscriber.lifecycle
                start(context, file)
            }
        }
    }
}
