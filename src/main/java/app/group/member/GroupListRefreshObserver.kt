/*
 * Observer that ignores the value it receives and reloads GroupMainFragment's group info on every
 * change.
 */
package app.group.member

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.group.GroupMainFragment

class GroupListRefreshObserver (private val fragment: GroupMainFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        fragment.refreshGroupInfo()
    }
}
