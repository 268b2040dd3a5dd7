/*
 * Opens the gender picker preselected at the view model's current gender and routes the choice
 * back through GenderSelectListener.
 */
package app.member.profile

import android.view.View
import app.dialog.dismiss.GenderPickerDialog
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class GenderPickerClickListener(private val fragment: MemberProfileFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val currentGender = fragment.viewModel.gender.value.toString()
        // Maps the stored label to a list position; a null value becomes the string "null" and,
        // like any unknown label, selects position 0.
        val lastPosition =
            when (currentGender) {
                "男" -> 0
                "女" -> 1
                "保密" -> 2
                else -> 0
            }
        GenderPickerDialog(lastPosition).apply {
            listener = GenderSelectListener(fragment)
        }.also {
            it.show(fragment.requireActivity().supportFragmentManager, "")
        }
    }
}
