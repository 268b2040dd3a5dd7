package app.location

import android.view.View
import com.tortafen.yamaha.emnu.SearchEntrance
import com.tortafen.yamaha.ui.map.MapFragment

/** Opens the keyword search with the text typed in the sheet. */
class SearchSectionClickListener(private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navigateToSearch(
            SearchEntrance.TEXT,
            fragment.binding.naviSearchView.editSearchView.text?.toString() ?: ""
        )
    }
}
