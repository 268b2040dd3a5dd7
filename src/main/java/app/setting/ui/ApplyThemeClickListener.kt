package app.setting.ui

import android.view.View
import app.ble.telemetry.HomeSharedState
import app.session.CommandSender
import com.tortafen.yamaha.ui.setting.SettingMeterThemeFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Applies the theme on the selected page: while the meter is linked its index (0 negative,
 * 1 positive, 2 automatic) is sent to the meter, and the page shows it as applied. Without a link
 * nothing is sent.
 */
@OptIn(ExperimentalUnsignedTypes::class, ExperimentalCoroutinesApi::class, FlowPreview::class)
class ApplyThemeClickListener(private val fragment: SettingMeterThemeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (HomeSharedState.connected.value != true) {
            return
        }
        val theme = fragment.binding.pager.currentItem
        CommandSender.ackSender.sendAck(theme)
        fragment.currentTheme = theme
        fragment.updateApplyButton(theme)
    }
}
