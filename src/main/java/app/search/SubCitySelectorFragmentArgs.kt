/*
 * Rebuilds the sub-city selector's three required arguments from a Bundle. It checks searchWord,
 * from and city in that order, and the first one that is missing or null stops parsing with
 * IllegalArgumentException.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.engine.search.City
import java.io.Serializable

data class SubCitySelectorFragmentArgs(val searchWord:String,val from:String,val city:City
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubCitySelectorFragmentArgs {
            // Set before any read, so that a custom Parcelable or Serializable City can be
            // unmarshalled with this class's loader.
            bundle.classLoader = SubCitySelectorFragmentArgs::class.java.classLoader
            val __searchWord : String
            if (bundle.containsKey("searchWord")) {
                __searchWord = bundle.getString("searchWord")
                    ?: throw IllegalArgumentException("Argument \"searchWord\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"searchWord\" is missing and does not have an android:defaultValue")
            }
            val __from : String
            if (bundle.containsKey("from")) {
                __from = bundle.getString("from")
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            val __city: City
            if (bundle.containsKey("city")) {
                // The check is on the City class itself; an unsupported type throws
                // UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(City::class.java) ||
                    Serializable::class.java.isAssignableFrom(City::class.java)) {
                    // A value of another type under "city" fails the cast with ClassCastException
                    // instead of producing the null message.
                    __city = bundle.get("city") as City? ?:
                            throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(City::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                // Example: a bundle with searchWord "x" and from "map" but no "city" passes the
                // first two checks and throws here.
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }
            return SubCitySelectorFragmentArgs(__searchWord, __from, __city)
        }
    }
}
