/*
 * Declares three factories for month, year-month and year date formats.
 */
package app.chart.ui

import java.text.SimpleDateFormat

interface DateFormatProvider {
    fun monthFormat(): SimpleDateFormat
    fun yearMonthFormat(): SimpleDateFormat
    fun yearFormat(): SimpleDateFormat
}
