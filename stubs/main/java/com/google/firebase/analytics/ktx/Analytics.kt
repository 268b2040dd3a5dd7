/*
 * Stand-in for the Kotlin extensions of Firebase Analytics (firebase-analytics-ktx): logEvent with
 * a parameter builder, logged through the FirebaseAnalytics stand-in. Only the called members.
 */
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
