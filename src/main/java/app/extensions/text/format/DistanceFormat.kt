package app.extensions.text.format

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A kilometre value with one decimal, rounded half up: 2.46 gives "2.5".
 */
fun BigDecimal.formatKm(): String = setScale(1, RoundingMode.HALF_UP).toPlainString()
