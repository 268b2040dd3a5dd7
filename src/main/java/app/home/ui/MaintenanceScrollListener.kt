/*
 * Hides the fragment's content while the user drags the list and shows it again once scrolling
 * stops. The settling state changes nothing, so content stays hidden through a fling until idle.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.tortafen.yamaha.ui.home.MaintenanceFragment
import com.tortafen.yamaha.ui.home.MaintenanceFragment.Companion.setContentVisible

class MaintenanceScrollListener(private val fragment: MaintenanceFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val dragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.setContentVisible(true)
        } else if (dragging) {
            fragment.setContentVisible(false)
        }
    }
}
