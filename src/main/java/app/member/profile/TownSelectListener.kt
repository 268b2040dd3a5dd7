/*
 * Stores the town picked in a picker into the view model's town field, replacing any earlier
 * choice.
 */
package app.member.profile

import app.dialog.dismiss.TownPicker

import com.tortafen.yamaha.ui.member.MemberProfileFragment

class TownSelectListener(private val fragment: MemberProfileFragment):
    TownPicker.OnTownSelectedListener {
    override fun onTownSelected(townName: String) {
        fragment.viewModel.town.value = townName
    }
}
