package app.ext.android.support

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's support services as a screen reaches them. */
class AppSupportManager(private val context: Context) {
    fun firebaseWrapper(): FirebaseWrapper = FirebaseWrapper(context)
}

class FirebaseWrapper(private val context: Context) {
    fun firebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}

val Fragment.appSupportManager: AppSupportManager
    get() = AppSupportManager(requireContext())
