/*
 * Holds the city selector's two string arguments and rebuilds them from a Bundle. fromBundle
 * checks searchWord before from, so when both are missing or null, the searchWord error is the one
 * thrown.
 */
package app.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class CitySelectorArgs(
        val searchWord: String,
        val from: String
) : NavArgs {

    override fun toString(): String = "CitySelectorFragmentArgs(searchWord=$searchWord, from=$from)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CitySelectorArgs {
            // Setting the class loader lets the Bundle unparcel its contents with this app's
            // classes before any key is read.
            bundle.setClassLoader(CitySelectorArgs::class.java.classLoader)
            val __searchWord : String?
            if (bundle.containsKey("searchWord")) {
                __searchWord = bundle.getString("searchWord")
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases give distinct messages.
                if (__searchWord == null) {
                    throw IllegalArgumentException("Argument \"searchWord\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchWord\" is missing and does not have an android:defaultValue")
            }
            val __from : String?
            if (bundle.containsKey("from")) {
                __from = bundle.getString("from")
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, which smart-casts them to String for the constructor.
            return CitySelectorArgs(__searchWord, __from)
        }
    }
}
