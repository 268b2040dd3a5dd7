/*
 * Copies each emitted city list into the fragment's adapter as a new ArrayList.
 */
package app.search

import androidx.lifecycle.Observer
import com.tortafen.engine.search.City
import com.tortafen.yamaha.ui.search.CitySelectorFragment

class CitySelectorObserver(val fragment: CitySelectorFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // A value that is not a list throws ClassCastException.
        val results = t as List<City>
        results.let {
            fragment.adapter.items = ArrayList(results)
        }
    }

}
