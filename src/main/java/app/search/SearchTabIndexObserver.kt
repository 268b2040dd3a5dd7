package app.search

import androidx.lifecycle.Observer
import app.databinding.TabbedSearchBinding
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchTabIndexObserver(private val `this$0`: SearchFragment) : Observer<Int> {
    /**
     * A null index throws; an index with no tab selects nothing.
     */
    override fun onChanged(tabIndex: Int) {
        val tabLayout = (this.`this$0`.binding as TabbedSearchBinding).tabs
        tabLayout.getTabAt(tabIndex!!)?.select()
    }
}
