/*
 * Forwards a list's item taps and long presses to the given fragment's onItemSelect and
 * onItemLongSelect, passing the view and position through unchanged.
 */
package app.search

import android.view.View
import app.ui.click.ItemClickListener
import com.tortafen.yamaha.ui.search.BaseDatabaseListFragment

class BaseListItemClickListener(val fragment: BaseDatabaseListFragment) : ItemClickListener{

    override fun onItemSelected(view: View, position: Int) {
        fragment.onItemSelect(view, position)
    }

    override fun onItemLongSelected(view: View, position: Int) {
        fragment.onItemLongSelect(view, position)
    }
}
