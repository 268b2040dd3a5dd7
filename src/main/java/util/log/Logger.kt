package util.log

import android.util.Log

/**
 * The app's logger: messages and exceptions go to the Android log under one tag.
 */
object Logger {

    private const val TAG = "TNGR"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(t: Throwable) {
        Log.e(TAG, t.message ?: t.javaClass.name, t)
    }

    @JvmStatic
    fun logMessage(message: String) = log(message)

    @JvmStatic
    fun logException(t: Throwable) = log(t)
}
