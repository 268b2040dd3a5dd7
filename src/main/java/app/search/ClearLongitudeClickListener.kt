/*
 * Empties the fragment's longitude input whenever the attached view is clicked.
 */
package app.search

import android.view.View
import com.tortafen.yamaha.ui.search.SearchFragment

class ClearLongitudeClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.fragment.binding.editTextLon.setText("")
    }
}
