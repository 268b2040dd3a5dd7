/*
 * On back press, sends result code 100001 from the search fragment, then navigates up.
 */
package app.search

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.search.SearchFragment
import common.util.sendResult

class SearchBackPressedCallback(private val fragment: SearchFragment) : ((OnBackPressedCallback) -> Unit) {
    override fun invoke(callback: OnBackPressedCallback) {
        // Sent before navigateUp, while the fragment is still the current destination.
        fragment.sendResult(100001)
        fragment.findNavController().navigateUp()
    }
}
