package app.client.main.ui.group

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.group.GroupMainFragment

/**
 * Shows the pull-to-refresh spinner while the group info loads.
 */
class LoadingObserver(private val fragment: GroupMainFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = loading
    }
}
