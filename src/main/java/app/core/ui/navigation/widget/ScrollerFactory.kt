package app.core.ui.navigation.widget

import android.view.View
import android.widget.Scroller

/**
 * Makes the Scroller that animates a view's snap scrolls, in the view's context.
 */
class ScrollerFactory(private val view: View) : () -> Scroller {
    override fun invoke(): Scroller = Scroller(view.context)
}
