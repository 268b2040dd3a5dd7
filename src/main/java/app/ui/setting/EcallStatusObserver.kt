package app.ui.setting

import androidx.lifecycle.Observer
import com.tortafen.yamaha.model.GetEmergencyContactInfoResponse
import com.tortafen.yamaha.ui.setting.SettingEcallFragment

/**
 * Puts the stored emergency contact into the name and phone fields.
 */
class EcallStatusObserver(private val fragment: SettingEcallFragment) :
    Observer<GetEmergencyContactInfoResponse.Results?> {
    override fun onChanged(contact: GetEmergencyContactInfoResponse.Results?) {
        fragment.binding.setContact(contact)
    }
}
