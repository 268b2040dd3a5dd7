/*
 * A click handler that sends the host fragment's nav controller to the favourites destination,
 * using that destination's action id.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalratix.tngr.R

class FavoriteClickListener(private val fragment: FreeNavigationFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.findNavController().navigate(R.id.action_nav_navigation_to_uiFavoriteActivity)
    }
}
