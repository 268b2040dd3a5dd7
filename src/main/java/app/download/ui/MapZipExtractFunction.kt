/*
 * Maps a downloaded zip file path to a new Observable that unzips it through
 * MapZipExtractSubscriber; nothing runs until that Observable is subscribed.
 */
package app.download.ui

import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.Function

class MapZipExtractFunction(
    private val repo: DownloadViewModel,
    private val context: Context
) : Function<String, Observable<String>> {

    override fun apply(zipFilePath: String): Observable<String> {
        return Observable.create(MapZipExtractSubscriber(repo, context, zipFilePath))
    }
}
