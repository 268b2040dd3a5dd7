/*
 * Opens the host activity's menu on click; the cast throws unless the activity is MainActivity.
 */
package app.home.ui

import android.view.View
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.home.HomeFragment

class HomeMenuClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.requireActivity() as MainActivity).openMenu()
    }
}
