package app.common.util.ext

import androidx.fragment.app.Fragment
import common.util.sendResult

/**
 * Hands [tab] back to the previous screen as its "result", so it reopens on that tab.
 */
fun Fragment.setPreviousTab(tab: Int) = sendResult(tab)
