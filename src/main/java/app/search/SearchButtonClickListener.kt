/*
 * On click, navigates to the city selector. It passes the search field's current text as the
 * search word, possibly empty, and the fixed tag "search" as the source.
 */
package app.search

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchButtonClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        this.fragment.findNavController().navigate(
            ActionUiSearchPoiActivityToCitySelectorFragment(
                fragment.binding.editText.text.toString(), "search"
            )
        )
    }
}
