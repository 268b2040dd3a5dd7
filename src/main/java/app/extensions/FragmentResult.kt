package app.extensions

import androidx.fragment.app.Fragment
import common.util.sendResult

/**
 * Puts [result] under "result" in the previous back stack entry's saved state.
 */
fun Fragment.sendFragmentResult(result: Int) = sendResult(result)
