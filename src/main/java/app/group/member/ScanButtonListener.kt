package app.group.member

import android.view.View
import androidx.lifecycle.viewModelScope
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.CreateGroupRequest
import com.tortafen.yamaha.ui.group.GroupFragment
import kotlinx.coroutines.launch

/**
 * The create-group button: creates a group named after the rider (the name of the stored
 * profile); the reply arrives through the view model's createResult.
 */
class ScanButtonListener(private val fragment: GroupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val name = ProfileStore.readProfile(context)?.results?.memberInfo?.name ?: ""
        val request = CreateGroupRequest(ProfileStore.getToken(context), name)
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.createGroupCoroutine(request) }
    }
}
