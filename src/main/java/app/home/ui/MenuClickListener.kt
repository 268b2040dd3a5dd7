/*
 * Opens the hosting MainActivity's drawer on click. The cast throws if the fragment has another
 * host.
 */
package app.home.ui

import android.view.View
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.home.HomeFragment

class MenuClickListener(private val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = homeFragment.requireActivity() as MainActivity
        context.openDrawer()
    }
}
