/*
 * Dialog button listener that dismisses the caller's group: it builds a JoinGroupRequest from the
 * user id and the group id in token, then runs joinGroupRequestCoroutine, which calls deleteGroup.
 */
package app.group.member

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.tortafen.yamaha.model.JoinGroupRequest
import com.tortafen.yamaha.ui.group.GroupMainFragment
import kotlinx.coroutines.launch

class JoinGroupClickListener (private val fragment: GroupMainFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val f_joinRequest = JoinGroupRequest(fragment.getUserId(), fragment.viewModel.token.value)

        val viewModel = fragment.viewModel
        // The request runs in viewModelScope, so it is tied to the view model's lifetime, not the
        // dialog's.
        viewModel.viewModelScope.launch { viewModel.joinGroupRequestCoroutine(f_joinRequest) }

    }
}
