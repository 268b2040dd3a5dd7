package app.core.kit.tabs

import com.google.android.material.tabs.TabLayout

/**
 * A tab listener that reacts to selection only, handing [onSelected] the selected tab's position.
 */
class OnlyTabSelectedListener(private val onSelected: (Int) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        onSelected(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
