package app.core.kit.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a coordinate field to a decimal number with at most [digitsBeforePoint] digits before the
 * point and [digitsAfterPoint] after it; an edit that would leave anything else is refused.
 */
class CoordinateInputFilter(
    private val digitsBeforePoint: Int,
    private val digitsAfterPoint: Int
) : InputFilter {

    private val pattern = Regex("-?\\d{0,$digitsBeforePoint}(\\.\\d{0,$digitsAfterPoint})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest)
            .replace(dstart, dend, source.subSequence(start, end).toString())
            .toString()
        // null keeps the edit as typed; "" drops it.
        return if (pattern.matches(result)) null else ""
    }
}
