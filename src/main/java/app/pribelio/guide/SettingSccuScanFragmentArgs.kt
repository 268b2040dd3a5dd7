/*
 * Rebuilds a NavArgs holder with one Int, scanType, from a Bundle, setting the bundle's class
 * loader first; a missing "scanType" key gives 0, the same as the constructor default.
 */
package app.pribelio.guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingSccuScanFragmentArgs(
    val scanType: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingSccuScanFragmentArgs {
            bundle.classLoader =
                SettingSccuScanFragmentArgs::class.java.classLoader
            return SettingSccuScanFragmentArgs(
                if (bundle.containsKey("scanType")) {
                    bundle.getInt("scanType")
                } else {
                    0
                }
            )
        }
    }
}
