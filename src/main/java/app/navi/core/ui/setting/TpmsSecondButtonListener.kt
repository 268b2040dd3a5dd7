package app.navi.core.ui.setting

import android.view.View
import com.tortafen.yamaha.ui.setting.SettingTpmsFragment

/**
 * The middle TPMS button. The screen it belongs to (the tyre pressure ranges of
 * fragment_setting_tpms_setting_tire) has no fragment and no destination, so a tap does nothing.
 */
class TpmsSecondButtonListener(private val fragment: SettingTpmsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
