/*
 * For IOException only, suspends for a backoff that grows from one minute at attempt 0 to thirty
 * minutes from attempt 4 onward, then returns true; other errors return false at once.
 */
package app.iot.export

import java.io.IOException
import kotlinx.coroutines.delay

class IoRetryDelay {
    suspend fun shouldRetry(error: Throwable, attempt: Long): Boolean {
        return if (error is IOException) {
            delay(
                when (attempt) {
                    0L -> 60_000L
                    1L -> 300_000L
                    2L -> 600_000L
                    3L -> 900_000L
                    else -> 1800_000L
                }
            )
            true
        } else
            false
    }
}
