package app.search

import android.view.MotionEvent
import android.view.View
import com.tortafen.yamaha.ui.search.SearchFragment

class SearchTouchListener(private val `this$0`: SearchFragment) : View.OnTouchListener {
    /**
     * Returning false leaves the touch unconsumed, so the view still handles it after the keyboard
     * hides.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        this.`this$0`.hideKeyboard()
        return false
    }
}
