package common.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Puts [result] under "result" in the saved state of the previous back stack entry, where that
 * screen observes it once it is shown again.
 */
fun Fragment.sendResult(result: Int) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set("result", result)
}
