/*
 * Click listener that opens InviteCodeDialog with the view model's token, the group id that
 * getGroupInfoResult stores; token is read at click time, so it is null until that load succeeds.
 */
package app.group.member

import android.view.View
import app.dialog.dismiss.InviteCodeDialog
import com.tortafen.yamaha.ui.group.GroupMainFragment

class InviteCodeDialogClickListener (private val fragment: GroupMainFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = InviteCodeDialog(fragment.viewModel.token.value)

        dialog.show(
            fragment.requireActivity().supportFragmentManager,
            ""
        )
    }
}
