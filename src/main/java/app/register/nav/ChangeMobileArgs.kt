package app.register.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the change mobile screen: the temporary token of the registration; it defaults to
 * an empty string when its key is absent from the bundle.
 */
data class ChangeMobileArgs(
    val tempToken: String = ""
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("tempToken", tempToken) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeMobileArgs {
            bundle.setClassLoader(ChangeMobileArgs::class.java.classLoader)
            var tempToken = ""
            if (bundle.containsKey("tempToken")) {
                tempToken = bundle.getString("tempToken")
                    ?: throw IllegalArgumentException("Argument \"tempToken\" is marked as non-null but was passed a null value.")
            }
            return ChangeMobileArgs(tempToken)
        }
    }
}
