package app.common.util.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The value rounded half up to one decimal place, for display: 1.25 gives 1.3.
 */
fun BigDecimal.toDisplayNumber(): BigDecimal = setScale(1, RoundingMode.HALF_UP)
