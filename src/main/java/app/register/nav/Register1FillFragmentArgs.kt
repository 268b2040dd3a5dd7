/*
 * Holds the five string navigation arguments of the register fill screen and rebuilds them from a
 * Bundle. Each argument falls back to an empty string when its key is absent. If a key is present
 * but maps to null, fromBundle throws IllegalArgumentException.
 */
package app.register.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class Register1FillFragmentArgs constructor(
    val tempToken: String = "",
    val snsToken: String = "",
    val snsType: String = "",
    val phoneNumber: String = "",
    val userName: String = ""
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): Register1FillFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any values
            // are read.
            bundle.setClassLoader(Register1FillFragmentArgs::class.java.classLoader)

            var tempToken = ""

            // Example: a bundle holding only tempToken = "t" yields ("t", "", "", "", ""). A
            // bundle holding tempToken mapped to null throws instead.
            if (bundle.containsKey("tempToken")) {
                tempToken = bundle.getString("tempToken") ?:
                        throw IllegalArgumentException("Argument \"tempToken\" is marked as non-null but was passed a null value.")
            }

            var snsToken = ""

            if (bundle.containsKey("snsToken")) {
                snsToken = bundle.getString("snsToken") ?:
                        throw IllegalArgumentException("Argument \"snsToken\" is marked as non-null but was passed a null value.")
            }

            var snsType = ""

            if (bundle.containsKey("snsType")) {
                snsType = bundle.getString("snsType") ?:
                        throw IllegalArgumentException("Argument \"snsType\" is marked as non-null but was passed a null value.")
            }

            var phoneNumber = ""

            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber") ?:
                        throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            }

            var userName = ""

            if (bundle.containsKey("userName")) {
                userName = bundle.getString("userName")
                        ?: throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
            }

            // The values are passed by position, so this order must match the constructor's
            // parameter order.
            return Register1FillFragmentArgs(tempToken, snsToken, snsType, phoneNumber, userName)
        }

    }

}
