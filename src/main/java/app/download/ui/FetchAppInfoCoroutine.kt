/*
 * Loads app info, takes mapUrl and mapVersion from its config list and posts whether the engine's
 * map is already current.
 */
package app.download.ui

import com.tortafen.engine.EngineService
import com.tortafen.yamaha.model.ProfileRequest

suspend fun DownloadViewModel.fetchAppInfo(request: ProfileRequest) {
    val resp = dataSource.getAppInfo(request)

    // A null or unsuccessful response leaves every field unchanged.
    resp?.takeIf { it.isSuccessful }?.let {
        mapUrl = it.body()?.results?.configList
            ?.firstOrNull { info -> info.key == "mapUrl" }
            ?.value ?: ""

        mapVersion = it.body()?.results?.configList
            ?.firstOrNull { info -> info.key == "mapVersion" }
            ?.value ?: ""

        val engineVer = if (EngineService.hasInit()) {
            EngineService.getInstance().mapVersion
        } else
            0L

        // For example, engine version 5 with mapVersion "7" posts false; a non-numeric version
        // becomes 0, so latest is true.
        val mapVer = mapVersion.toLongOrNull() ?: 0L

        // latest is posted before appInfo, so an appInfo observer that reads latestData finds it
        // set.
        latest.postValue(engineVer >= mapVer)

        appInfo.postValue(it.body())
    }
}
