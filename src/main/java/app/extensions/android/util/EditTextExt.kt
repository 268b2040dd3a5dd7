package app.extensions.android.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Runs [doOnQueryTextSubmit] when the keyboard's search, done or go key, or Enter, is pressed.
 */
fun EditText.onQueryTextSubmit(doOnQueryTextSubmit: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        val submitted = actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            actionId == EditorInfo.IME_ACTION_GO ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        if (submitted) doOnQueryTextSubmit()
        submitted
    }
}
