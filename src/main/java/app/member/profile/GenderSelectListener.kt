/*
 * Turns a gender picker position into the label kept in the view model: 0, 1 and 2 map to the
 * three labels, and any other position maps to "M".
 */
package app.member.profile

import app.dialog.dismiss.GenderPickerDialog
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class GenderSelectListener(private val fragment: MemberProfileFragment) :
    GenderPickerDialog.Listener {

    override fun onGenderChanged(position: Int) {

        fragment.viewModel.gender.value =
            when (position) {
                0 -> "男"
                1 -> "女"
                2 -> "保密"
                else -> "M"
            }.toString()
    }
}
