package app.search

import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.TabbedSearchBinding
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchButtonClickListener(private val `this$0`: SearchFragment) : View.OnClickListener {
    /**
     * Opens the city selector with the current search text, tagging the origin as "search".
     */
    override fun onClick(view: View) {
        this.`this$0`.findNavController().navigate(
            ActionUiSearchPoiActivityToCitySelectorFragment(
                (`this$0`.binding as TabbedSearchBinding).editText.text.toString(), "search"
            )
        )
    }
}
