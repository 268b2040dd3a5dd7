/*
 * Marks the request's maintenance suggestions as read through the view model's repository,
 * suspending until it answers.
 */
package app.home.ui

import com.tortafen.yamaha.model.MaintenanceRequest

suspend fun sendMaintenanceRequest(vm: HomeViewModel2, request: MaintenanceRequest){
    val response = vm.repository.markSuggestionAsRead(request)
    response?.isSuccessful
}
