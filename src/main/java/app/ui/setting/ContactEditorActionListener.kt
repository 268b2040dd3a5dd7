package app.ui.setting

import android.view.KeyEvent
import android.widget.TextView
import com.tortafen.yamaha.ui.setting.SettingEcallFragment

/**
 * The keyboard action of the contact name field moves on to the phone field.
 */
class ContactEditorActionListener(private val fragment: SettingEcallFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return fragment.binding.phoneField.editTextView.requestFocus()
    }
}
