package app.location

import android.view.View
import com.tortafen.yamaha.ui.map.MapFragment
import common.view.hideView
import common.view.showView

/** Opens the navigation banner in place of its open button. */
class OpenNaviInfoClickListener(private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.naviBanner?.let {
            it.showView()
            fragment.binding.btnOpenNaviInfo.hideView()
        }
    }
}
