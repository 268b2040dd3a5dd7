/*
 * Empties the fragment's latitude input whenever the attached view is clicked.
 */
package app.search

import android.view.View
import com.tortafen.yamaha.ui.search.SearchFragment

class ClearLatitudeClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.fragment.binding.editTextLat.setText("")
    }
}
