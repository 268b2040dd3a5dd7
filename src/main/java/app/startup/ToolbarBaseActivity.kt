/*
 * Base activity with one helper that sets the support action bar's title, up button and visibility
 * in a single call.
 */
package app.startup

import androidx.appcompat.app.AppCompatActivity

abstract class ToolbarBaseActivity : AppCompatActivity() {

    fun updateToolbar(toolbarTitle: String, showActionBar: Boolean, displayHomeAsUp: Boolean) {
        // Does nothing when the activity has no support action bar.
        supportActionBar?.apply {
            title = toolbarTitle

            setDisplayHomeAsUpEnabled(displayHomeAsUp)
            if (showActionBar)
                show()
            else
                hide()
        }
    }
}
