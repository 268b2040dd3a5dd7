package app.location

import android.view.View
import com.tortafen.yamaha.ui.map.MapFragment

/** Opens the search sheet of the map. */
class NaviSearchClickListener(private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setBottomSheetExpanded(true)
    }
}
