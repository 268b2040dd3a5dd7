/*
 * Shows the flipper child whose index is emitted; a value that is not an Int throws
 * ClassCastException.
 */
package app.search

import androidx.lifecycle.Observer
import app.databinding.TabbedSearchBinding
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchFlipperObserver(private val fragment: SearchFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        val viewFlipper = fragment.binding.flipper
        val index = t as Int
        viewFlipper.displayedChild = index
    }

}
