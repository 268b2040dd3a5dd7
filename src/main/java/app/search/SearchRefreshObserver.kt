/*
 * Runs on every change of the observed Boolean, whatever its value. It first reloads the selected
 * city into the view model and then refreshes the fragment's UI, so the refresh reflects the newly
 * loaded city.
 */
package app.search

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchRefreshObserver(private val fragment: SearchFragment) : Observer<Boolean> {
    override fun onChanged(ok: Boolean) {
        val viewModel = this.fragment.viewModel
        val context = this.fragment.requireContext()
        viewModel.loadSelectedCity(context)
        this.fragment.refreshUi()
    }
}
