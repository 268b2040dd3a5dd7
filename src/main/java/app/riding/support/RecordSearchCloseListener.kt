/*
 * Closing the search refreshes every record list; returning false keeps SearchView's default
 * close, which clears the text and dismisses it.
 */
package app.riding.support

import android.widget.SearchView
import com.tortafen.yamaha.ui.share.RidingRecordMainFragment

class RecordSearchCloseListener(private val fragment: RidingRecordMainFragment) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        fragment.refreshChildFragments()

        return false
    }
}
