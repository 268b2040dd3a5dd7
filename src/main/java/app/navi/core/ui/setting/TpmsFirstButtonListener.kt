/*
 * Sends the TPMS settings screen to the scan screen with the front tyre chosen.
 */
package app.navi.core.ui.setting

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R
import com.tortafen.yamaha.ui.setting.SettingTpmsFragment

/**
 * Opens the QR scanner that pairs the front tyre sensor.
 */
class TpmsFirstButtonListener(private val fragment: SettingTpmsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // TpmsScanFragmentArgs(0) stores tirePosition 0 in the bundle, which fromBundle reads back
        // as the front tyre.
        fragment.findNavController().navigate(
            R.id.action_SettingTpmsFragment_to_SettingTpmsScanFragment,
            TpmsScanFragmentArgs(0).toBundle()
        )
    }
}
