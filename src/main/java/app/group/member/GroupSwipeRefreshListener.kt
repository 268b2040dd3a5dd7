/*
 * SwipeRefreshLayout listener that reloads GroupMainFragment's group info each time the user pulls
 * the list down to refresh.
 */
package app.group.member

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tortafen.yamaha.ui.group.GroupMainFragment

class GroupSwipeRefreshListener (private val fragment: GroupMainFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshGroupInfo()
    }
}
