/*
 * Selects the tab whose index the observed value holds. An index with no matching tab makes
 * getTabAt return null, and then nothing is selected.
 */
package app.search

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchTabIndexObserver(private val fragment: SearchFragment) : Observer<Int> {
    override fun onChanged(tabIndex: Int) {
        val tabLayout = this.fragment.binding.tabs
        tabLayout.getTabAt(tabIndex!!)?.select()
    }
}
