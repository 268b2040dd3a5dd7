/*
 * Each click sends the map fragment's NavController along the history-list action, with no
 * arguments attached.
 */
package app.location

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R
import com.tortafen.yamaha.ui.map.MapFragment

/** Opens the search history. */
class QueryRecordClickListener(private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigate(R.id.action_MapFragment_to_historyListFragment)
    }
}
