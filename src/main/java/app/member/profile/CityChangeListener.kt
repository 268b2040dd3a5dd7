/*
 * Receives a city name from the profile field dialog and stores it in the view model's nickname
 * value.
 */
package app.member.profile

import app.dialog.dismiss.ProfileFieldDialog
import com.tortafen.yamaha.ui.member.MemberProfileFragment

class CityChangeListener(private val fragment: MemberProfileFragment) :
    ProfileFieldDialog.Listener {

    override fun onCityChanged(cityName: String) {
        fragment.viewModel.nickname.value = cityName
    }
}
