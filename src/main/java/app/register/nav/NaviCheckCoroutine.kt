/*
 * Asks the repository for navi info with the login token and sets the response body, or null, on
 * naviCheckResult.
 */
package app.register.nav

import com.tortafen.yamaha.model.ProfileRequest

suspend fun NaviCheckViewModel.naviCheckCoroutine(loginToken: String) {
    val requestBody = ProfileRequest(loginToken)
    val naviCheckResponse = dataRepo.checkNaviInfo(requestBody)
    naviCheckResult.value = naviCheckResponse?.body()
}
