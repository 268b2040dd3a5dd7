/*
 * Sends the stored serial number and IMEI, with the engine's map expiry version, to renew the
 * navigation map authorization period. The outcome is only logged as success or failure.
 */
package app.home.ui

import android.app.Application
import android.util.Log
import com.tortafen.engine.EngineService
import com.tortafen.yamaha.model.UpdateNaviAuthPeriodRequest
import app.location.sync.ProfileStore

suspend fun updateNaviAuthCoroutine(homeViewModel: HomeViewModel) {
    val serialNumber = ProfileStore.getSerialNumber(homeViewModel.getApplication<Application>())
    val imei = ProfileStore.getImei(homeViewModel.getApplication<Application>())
    val mapExpiredVersion = EngineService.getInstance().mapExpiredVersion.toString()
    val updateNaviAuthPeriodRequest = UpdateNaviAuthPeriodRequest(
        serialNumber,
        imei,
        mapExpiredVersion,
    )
    val response = homeViewModel.repository.requestNaviAuthUpdate(updateNaviAuthPeriodRequest)
    // A null response or a non-success status both log failure. Nothing is retried or rethrown.
    if (response?.isSuccessful == true) {
        Log.d("UpdateNaviAuth", "update navigation map authorization period successful")
    } else {
        Log.d("UpdateNaviAuth", "update navigation map authorization period failed")
    }
}
