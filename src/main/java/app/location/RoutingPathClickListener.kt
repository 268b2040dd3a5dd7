/*
 * Click handler that opens the routing path list from the map screen through the fragment's
 * navigation controller and its graph action.
 */
package app.location

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.map.MapFragment
import com.dalratix.tngr.R

class RoutingPathClickListener(private val fragment:MapFragment) : View.OnClickListener {
    override fun onClick(v: View){
        fragment.findNavController()
            .navigate(R.id.action_MapFragment_to_routingPathListFragment)
    }
}
