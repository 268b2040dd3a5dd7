package app.util

import android.app.Activity
import app.shared.util.ext.hideKeyboard

/**
 * Closes the soft keyboard of this activity.
 */
fun Activity.hideSoftInput() = hideKeyboard()
