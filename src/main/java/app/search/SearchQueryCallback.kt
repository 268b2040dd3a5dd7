package app.search

import com.tortafen.yamaha.ui.search.SearchFragment

class SearchQueryCallback(val fragment: SearchFragment) : ((String) -> Unit) {
    /**
     * The submitted text is ignored. searchPoi runs the search.
     */
    override fun invoke(it: String) {
        fragment.searchPoi()
    }
}
