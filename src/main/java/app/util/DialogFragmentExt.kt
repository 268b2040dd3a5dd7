package app.util

import androidx.fragment.app.DialogFragment

/**
 * The dialog itself, to be dismissed by the caller.
 */
fun <T : DialogFragment> T.dismissProxy(): T = this
