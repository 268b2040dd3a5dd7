/*
 * Click listener that navigates from the home destination to the parking screen using the
 * fragment's NavController.
 */
package app.home.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.home.HomeFragment
import com.dalratix.tngr.R

class ParkingNavListener(private val fragment : HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.findNavController().navigate(R.id.action_nav_home_to_nav_parking)
    }

}
