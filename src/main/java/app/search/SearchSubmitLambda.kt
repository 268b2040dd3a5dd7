package app.search

import com.tortafen.yamaha.ui.search.SearchFragment

/**
 * The submitted text is ignored; searchPoi() runs on the fragment's own state.
 */
class SearchSubmitLambda(private val fragment: SearchFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        this.fragment.searchPoi()
    }
}
