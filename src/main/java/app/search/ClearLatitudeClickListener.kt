package app.search

import android.view.View
import app.databinding.TabbedSearchBinding
import com.tortafen.yamaha.ui.search.SearchFragment

class ClearLatitudeClickListener(private val `this$0`: SearchFragment) : View.OnClickListener {
    /**
     * Only the latitude field is cleared; longitude keeps its text.
     */
    override fun onClick(view: View?) {
        (this.`this$0`.binding as TabbedSearchBinding).editTextLat.setText("")
    }
}
