/*
 * Reveals the fragment's text view when loading reports false. A true value leaves the view's
 * visibility as it was.
 */
package app.achievement

import androidx.lifecycle.Observer

class ActivityEmptyObserver(private val fragment: AchievementFragment) : Observer<Boolean> {

    override fun onChanged(isLoaded: Boolean) {
        if (!isLoaded) {
            val binding = fragment.binding
            binding.textView.setVisibility(0)
        }
    }
}
