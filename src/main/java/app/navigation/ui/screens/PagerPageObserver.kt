/*
 * Jumps the fragment's view pager to each emitted page index, without the smooth-scroll animation.
 */
package app.navigation.ui.screens

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.navi.NavigationMainFragment

internal class PagerPageObserver(private val fragment: NavigationMainFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.binding.viewPager.setCurrentItem(value, false)
    }
}
