/*
 * Reports whether the device's active network is connected, given any Context.
 */
package com.tortafen.util

import android.content.Context
import android.net.ConnectivityManager
import androidx.annotation.Keep

@Keep
object InternetConnectionHelper {

    /**
     * True when the active network is connected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing connectivity service yields false rather than a cast failure.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
