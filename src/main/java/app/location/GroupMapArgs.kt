/*
 * Rebuilds the argument from a Bundle. The bundle's class loader is set to this class's before
 * reading. A missing key and a present but null value each throw IllegalArgumentException;
 * otherwise the string becomes memberToken.
 */
package app.location

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The argument of groupMapFragment: the member token of the rider whose group is shown
 * (required, non-null).
 */
data class GroupMapArgs(
    val memberToken: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupMapArgs {
            bundle.classLoader = GroupMapArgs::class.java.classLoader
            if (!bundle.containsKey("memberToken")) {
                throw IllegalArgumentException("Required argument \"memberToken\" is missing and does not have an android:defaultValue")
            }
            val __memberToken = bundle.getString("memberToken")
                ?: throw IllegalArgumentException("Argument \"memberToken\" is marked as non-null but was passed a null value.")
            return GroupMapArgs(__memberToken)
        }
    }
}
