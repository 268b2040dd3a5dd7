package common.view

import android.view.View

/** Makes the view visible. */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.hideView() {
    visibility = View.GONE
}

/** Removes the view from the layout (GONE). */
fun View.gone() {
    visibility = View.GONE
}
