package app.extensions.android.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import common.util.sendResult

/**
 * Hands [result] back to the previous screen and returns to it.
 */
fun Fragment.finishWithResult(result: Int) {
    sendResult(result)
    findNavController().navigateUp()
}
