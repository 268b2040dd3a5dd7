package app.ui.setting

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R
import com.tortafen.yamaha.ui.setting.SettingMainFragment

/**
 * Opens the map data download screen (button 1). The settings screen has no action to it, so the
 * destination is named directly.
 */
class RouteClickListener(private val fragment: SettingMainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(R.id.nav_download)
    }
}
