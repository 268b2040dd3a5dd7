/*
 * Registers the user through the repository and posts the body, wrapped in EventObserver, which
 * works from any thread.
 */
package app.register.nav

import app.event.EventObserver
import com.tortafen.yamaha.model.RegisterRequest

suspend fun RegisterViewModel.registerCoroutine(requestBody: RegisterRequest) {
    val registerResponse = dataRepo.registerUser(requestBody)
    registerResult.postValue(EventObserver(registerResponse?.body()))
}
