package app.session.model

/** The phone's clock as sent to the meter; month is 1..12, hour 0..23. */
data class DateTimeData(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val landmark: Int,
)
