/*
 * Dialog button listener that removes a member from the group: joinTokenCoroutine sends this
 * request to deleteMember and posts the reply to removeMemberResult.
 */
package app.group.member

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.tortafen.yamaha.model.JoinGroupRequest
import com.tortafen.yamaha.ui.group.GroupMainFragment
import kotlinx.coroutines.launch

class JoinTokenClickListener (private val token: String, private val fragment: GroupMainFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // The constructor's token fills the slot where JoinGroupClickListener puts the caller's
        // user id; the group id is read when the button is pressed.
        val f_joinRequest = JoinGroupRequest(token, fragment.viewModel.token.value)
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.joinTokenCoroutine(f_joinRequest) }
    }
}
