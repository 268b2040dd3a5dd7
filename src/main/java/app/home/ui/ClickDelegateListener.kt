package app.home.ui

import android.view.View
import com.tortafen.yamaha.ui.home.HomeFragment

class ClickDelegateListener(private val fragment : HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.binding
        // This runs the odometer's click listener as if it had been tapped.
        binding.odometer.performClick()
    }
}
