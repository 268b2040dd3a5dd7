package app.search

import com.tortafen.yamaha.ui.search.SearchFragment

/**
 * The query text passed in is ignored; searchPoi() runs on the fragment's own state.
 */
class SearchQueryLambda(private val fragment: SearchFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        this.fragment.searchPoi()
    }
}
