/*
 * Handles clicks by using the home fragment's navigation controller to follow the action that
 * leads to the battery chart destination.
 */
package app.home.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.home.HomeFragment
import com.dalratix.tngr.R

class HomeBatteryChartClickListener(
    private val fragment: HomeFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController()
            .navigate(R.id.action_nav_home_to_batteryChartFragment)
    }
}
