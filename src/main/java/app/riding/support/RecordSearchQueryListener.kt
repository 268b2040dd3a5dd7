/*
 * Filters the record lists as the user searches: on submit each child fragment either shows all
 * its rides (empty query) or only those whose title or name contains the query, ignoring case;
 * clearing the text restores the full lists.
 */
package app.riding.support

import android.widget.SearchView
import com.tortafen.yamaha.model.Ride
import com.tortafen.yamaha.ui.share.RidingRecordMainFragment

class RecordSearchQueryListener(private val fragment: RidingRecordMainFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {

        fragment.childFragmentManager.fragments.forEach {
            val child = it as RidingRecordFragment
            if ( query.isEmpty() ) {
                child.refreshAdapter()
            } else {
                var rides = child.viewModel.rides.value?.filter {
                    // Query "lake" keeps a ride titled "Lakeside loop" whatever its name.
                    return@filter it.ride_title.contains(query, ignoreCase = true) or
                            it.name.contains(query, ignoreCase = true)
                }
                child.ridingRecordAdapter?.apply {
                    submitList((rides ?: emptyList<Ride>()).toMutableList())
                    notifyDataSetChanged()
                }
            }
        }

        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Typing other text filters nothing until the query is submitted.
        if ( newText.isEmpty() ) {
            fragment.refreshChildFragments()
        }

        return false
    }
}
