package app.ui.setting

import android.view.KeyEvent
import android.widget.TextView
import com.tortafen.yamaha.ui.setting.SettingEcallFragment

/**
 * The keyboard action of the phone field submits the contact; the keyboard then closes as usual.
 */
class PhoneEditorActionListener(private val fragment: SettingEcallFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        fragment.submitEmergencyContact()
        return false
    }
}
