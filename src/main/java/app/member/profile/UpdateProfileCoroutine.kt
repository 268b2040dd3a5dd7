/*
 * Sends the edited profile to the repository and reports the outcome through the view model. The
 * form LiveData values are read into an update request together with the stored token. The
 * repository call runs on whichever dispatcher launched the block, and only the final UI updates
 * switch to the main thread. UpdateProfileCoroutine only adapts updateProfile to the
 * suspend-lambda type that launch accepts.
 */
package app.member.profile

import android.app.Application

import app.location.sync.ProfileStore

import com.tortafen.yamaha.model.UpdateProfileRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The profile update as a coroutine block, for launch(block = ...).
 */
class UpdateProfileCoroutine(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateProfile(viewModel)
}

suspend fun updateProfile(viewModel: ProfileViewModel) {
    // The gender labels map to codes: "男" to M, "女" to F and "保密" to S. Any other value, including
    // an unset one whose toString gives "null", falls back to M. Unset text fields are sent as
    // empty strings.
    val auth = ProfileStore.getToken(viewModel.getApplication<Application>())
    // without a stored token the request is sent as null
    var dto = if (auth == null) null else when (viewModel.gender.value.toString()) {
        "男" -> UpdateProfileRequest(
            auth,
            viewModel.name.value ?: "",
            "M",
            viewModel.phone.value ?: "",
            viewModel.email.value ?: "",
            viewModel.address.value ?: "",
            viewModel.birthDate.value ?: "",
            viewModel.nickname.value ?: "",
            viewModel.town.value ?: ""
        )

        "女" -> UpdateProfileRequest(
            auth,
            viewModel.name.value ?: "",
            "F",
            viewModel.phone.value ?: "",
            viewModel.email.value ?: "",
            viewModel.address.value ?: "",
            viewModel.birthDate.value ?: "",
            viewModel.nickname.value ?: "",
            viewModel.town.value ?: ""
        )
        "保密" -> UpdateProfileRequest(
            auth,
            viewModel.name.value ?: "",
            "S",
            viewModel.phone.value ?: "",
            viewModel.email.value ?: "",
            viewModel.address.value ?: "",
            viewModel.birthDate.value ?: "",
            viewModel.nickname.value ?: "",
            viewModel.town.value ?: ""
        )
        else -> UpdateProfileRequest(
            auth,
            viewModel.name.value ?: "",
            "M",
            viewModel.phone.value ?: "",
            viewModel.email.value ?: "",
            viewModel.address.value ?: "",
            viewModel.birthDate.value ?: "",
            viewModel.nickname.value ?: "",
            viewModel.town.value ?: ""
        )
    }
    val response = viewModel.repository.updateProfile(dto)

    // Setting LiveData.value is allowed only on the main thread, which is why the code switches
    // dispatcher here.
    withContext(Dispatchers.Main) {
        if (response != null && response.isSuccessful) {
            viewModel.message.value = "更新成功"
            // updateSucceeded is only ever set to true here, so a failure leaves its previous
            // value in place.
            viewModel.updateSucceeded.value = true
        } else {
            viewModel.message.value = "更新失敗"
        }
        // loading is cleared after either outcome.
        viewModel.loading.value = false
    }
}
