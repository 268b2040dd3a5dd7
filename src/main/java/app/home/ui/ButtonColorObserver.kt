/*
 * Paints the home fragment's status button green when the observed boolean is true and gray when
 * it is false, on each change.
 */
package app.home.ui

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.home.HomeFragment
import com.dalratix.tngr.R

class ButtonColorObserver(
    private val fragment: HomeFragment
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        fragment.binding.statusButton.setBackgroundResource(
            if (value) R.drawable.button_green else R.drawable.button_gray
        )
    }
}
