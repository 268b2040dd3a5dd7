/*
 * Hides the keyboard on any touch of the attached view. It returns false so the event is not
 * consumed and the view's normal touch handling still runs.
 */
package app.search

import android.view.MotionEvent
import android.view.View
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchTouchListener(private val fragment: SearchFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        this.fragment.hideKeyboard()
        return false
    }
}
