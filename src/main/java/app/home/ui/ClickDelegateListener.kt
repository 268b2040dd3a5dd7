package app.home.ui

import android.view.View
import app.databinding.FragmentHomeBinding
import com.tortafen.yamaha.ui.home.HomeFragment

class ClickDelegateListener(private val fragment : HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.binding as FragmentHomeBinding
        // This runs actionButton's click listener as if it had been tapped.
        binding.actionButton.performClick()
    }
}
