/*
 * Stores a picked date in the view model as an unpadded string, so year 2020, month 3, day 5
 * becomes "2020-3-5".
 */
package app.member.profile

import app.dialog.dismiss.ProfileOptionDialog
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class DateChangeListener(private val fragment: MemberProfileFragment) :
    ProfileOptionDialog.Listener {

    override fun onDateChanged(year: Int, month: Int, day: Int) {
        fragment.viewModel.birthDate.value = "$year-$month-$day"
    }

}
