/*
 * Sets the fragment's cameraPaddingPx to the root view's measured height divided by 3.5,
 * truncated; for example, 1400 px gives 400.
 */
package app.location

import com.tortafen.yamaha.ui.map.MapFragment

class MapHeightUpdater(private val fragment: MapFragment) : Runnable {
    override fun run() {
        with(fragment) {
            with(binding.root) {
                cameraPaddingPx = (measuredHeight / 3.5).toInt()
            }
        }
    }
}
