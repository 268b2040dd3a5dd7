package app.common.ext

import android.view.View

/**
 * Helpers the data-binding classes call from Java.
 */
object AppDiExtensions {

    /** VISIBLE when [visible], otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
