package app.search

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchRefreshObserver(private val `this$0`: SearchFragment) : Observer<Boolean> {
    /**
     * The Boolean value is ignored; any emission reloads the city.
     */
    override fun onChanged(ok: Boolean) {
        val viewModel = this.`this$0`.viewModel
        val context = this.`this$0`.requireContext()
        // The city is loaded before refreshUi so the refresh shows it.
        viewModel.loadSelectedCity(context)
        this.`this$0`.refreshUi()
    }
}
