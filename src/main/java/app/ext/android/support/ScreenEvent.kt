package app.ext.android.support

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a screen view of this fragment to Firebase Analytics. [screenPath] tells which kind of
 * place the screen shows: 0 a POI, 1 an address, 2 a coordinate.
 */
fun Fragment.sendScreenEvent(screenPath: Int) {
    val kind = when (screenPath) {
        1 -> "address"
        2 -> "coordinate"
        else -> "poi"
    }
    // Firebase's own screen_view event with its screen_name and screen_class parameters.
    FirebaseAnalytics.getInstance(requireContext()).logEvent(
        "screen_view",
        Bundle().apply {
            putString("screen_name", "${javaClass.simpleName}/$kind")
            putString("screen_class", javaClass.simpleName)
        }
    )
}
