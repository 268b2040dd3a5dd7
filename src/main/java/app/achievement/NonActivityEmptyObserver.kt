/*
 * Makes the driving achievement fragment's title view visible when loading reports false; true
 * leaves it unchanged.
 */
package app.achievement

import android.view.View
import androidx.lifecycle.Observer

class NonActivityEmptyObserver(private val fragment: DrivingAchievementFragment) :
    Observer<Boolean> {

    override fun onChanged(isLoaded: Boolean) {
        if (!isLoaded) {
            val binding = fragment.binding
            binding.titleView.visibility = View.VISIBLE
        }
    }
}
