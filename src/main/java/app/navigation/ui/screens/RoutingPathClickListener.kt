/*
 * Each click navigates from the navigation screen to the routing path list through that fixed
 * action id.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R

internal class RoutingPathClickListener(private val fragment: InNaviFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(R.id.action_nav_navigation_to_routingPathListFragment)
    }
}
