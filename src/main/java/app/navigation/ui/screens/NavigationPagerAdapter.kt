/*
 * A pager adapter for the navigation main fragment with three pages: free navigation at 0,
 * in-navigation at 1, and free navigation again for any other position.
 */
package app.navigation.ui.screens

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortafen.yamaha.ui.navi.NavigationMainFragment
import java.util.Objects

class NavigationPagerAdapter(private val fragment: NavigationMainFragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Throws a NullPointerException if the host's viewModel is null, before the pager gets a
        // count.
        Objects.requireNonNull(fragment.viewModel)
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        Objects.requireNonNull(fragment.viewModel)
        return when (position) {
            0 -> {
                FreeNavigationFragment()
            }
            1 -> {
                InNaviFragment()
            }
            else -> {
                FreeNavigationFragment()
            }
        }
    }
}
