/*
 * Maps an unzipped cache folder path to a new Observable that moves the folder with
 * FolderMoveSubscriber once it is subscribed.
 */
package app.download.ui

import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.Function

class MoveFolderFunction(
    private val repo: DownloadViewModel,
    private val context: Context
) : Function<String, Observable<String>> {

    override fun apply(unzipCacheFolder: String): Observable<String> {
        return Observable.create(FolderMoveSubscriber(unzipCacheFolder, context))
    }
}
