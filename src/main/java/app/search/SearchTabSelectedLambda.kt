/*
 * Handles a tab selection on the search screen. It records the tab on the fragment and the host
 * MainActivity, switches the view model's search type and input mode, updates the search field
 * hint, and then refreshes the UI. refreshUi runs last so it sees every updated value. A null tab
 * is ignored.
 */
package app.search

import com.google.android.material.tabs.TabLayout
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.search.SearchFragment
import com.dalratix.tngr.R

class SearchTabSelectedLambda(private val fragment: SearchFragment) :
    Function1<TabLayout.Tab?, Unit> {
    override fun invoke(tab: TabLayout.Tab?) {
        if (tab != null) {
            this.fragment.setSearchTab(tab.position)
            val viewModel = this.fragment.viewModel
            val position = tab.position
            // Positions 0, 1 and 2 map to POI, ADDRESS and WGS84. Any other position falls back to
            // ADDRESS, so position 3 would search by address.
            val newType = when (position) {
                0 -> {
                    CitySearchViewModel.SearchType.POI
                }
                1 -> {
                    CitySearchViewModel.SearchType.ADDRESS
                }
                2 -> {
                    CitySearchViewModel.SearchType.WGS84
                }
                else -> {
                    CitySearchViewModel.SearchType.ADDRESS
                }
            }
            viewModel.searchType = newType
            // POI and address searches share one input type
            val inputType = when (newType) {
                CitySearchViewModel.SearchType.POI,
                CitySearchViewModel.SearchType.ADDRESS -> CitySearchViewModel.InputType.POI_ADDRESS
                CitySearchViewModel.SearchType.WGS84 -> CitySearchViewModel.InputType.WGS84
            }
            // The input mode is published as its ordinal, so reordering the InputType constants
            // changes the number observers receive. Tabs 0 and 1 both post the POI_ADDRESS
            // ordinal.
            viewModel.searchWord.value = inputType.ordinal
            // Only tab 0 gets the keyword hint. Every other position, including the coordinate
            // tab, gets the address hint.
            val hint = this.fragment.getString(
                if (tab.position == 0) R.string.search_edit_text_hint_keyword else R.string.search_edit_text_hint_address
            )
            this.fragment.binding.editText.hint = hint
            (this.fragment.requireActivity() as MainActivity).searchTabPosition = tab.position
            this.fragment.refreshUi()
        }
    }
}
