package app.ui.click

import android.view.View

/** Row taps of the history and favourite lists (DatabaseListAdapter). */
interface ItemClickListener {
    fun onItemSelected(view: View, position: Int)
    fun onItemLongSelected(view: View, position: Int)
}
