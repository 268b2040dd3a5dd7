/*
 * Click handler that asks the fragment's view model for its current member and passes it to the
 * fragment's showMember; the clicked view is not used.
 */
package app.location

import android.view.View
import com.tortafen.yamaha.ui.map.GroupMapFragment

class GroupMapClickListener(private val fragment: GroupMapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            showMember(viewModel().currentMember())
        }
    }
}
