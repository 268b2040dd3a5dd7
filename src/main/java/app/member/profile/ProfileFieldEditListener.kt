/*
 * Opens the town picker for the view model's current nickname value and routes the selection to
 * TownSelectListener.
 */
package app.member.profile

import android.view.View
import app.dialog.dismiss.TownPicker
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class ProfileFieldEditListener(private val fragment: MemberProfileFragment) : View.OnClickListener {

    override fun onClick(view: View) {

        // Only an empty string skips the picker; a null value turns into "null", which passes the
        // check and is handed to the picker.
        if (fragment.viewModel.nickname.value.toString().isNotEmpty()) {
            val nickname = fragment.viewModel.nickname.value.toString()
            TownPicker(nickname).apply {
                listener = TownSelectListener(fragment)
            }.also {
                it.show(fragment.requireActivity().supportFragmentManager, "")
            }
        }
    }
}
