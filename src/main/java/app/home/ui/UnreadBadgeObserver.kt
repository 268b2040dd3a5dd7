/*
 * Shows the unread count on the home fragment's badge view, writing N for 10 or more: 12 shows N,
 * 9 shows 9.
 */
package app.home.ui

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.home.HomeFragment

class UnreadBadgeObserver(
    private val fragment: HomeFragment
) : Observer<Int> {

    override fun onChanged(count: Int) {
        // skip until the badge view has been bound
        val badge = try {
            fragment.unreadCountView
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        badge?.text = if (count >= 10) "N" else count.toString()
    }
}
