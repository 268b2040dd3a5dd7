package app.location

import android.view.View
import com.tortafen.yamaha.emnu.SearchEntrance
import com.tortafen.yamaha.ui.map.MapFragment

/** Opens the search screen on its coordinate tab. */
class CoordinateSearchClickListener(private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navigateToSearch(SearchEntrance.COORDINATE, "")
    }
}
