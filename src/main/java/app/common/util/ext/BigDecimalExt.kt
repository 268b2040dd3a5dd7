package app.common.util.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The value rounded half up to one decimal place, for display: 12.65 gives 12.7, 32 gives 32.0.
 */
fun BigDecimal.toDisplayDouble(): Double = setScale(1, RoundingMode.HALF_UP).toDouble()
