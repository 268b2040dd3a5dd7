package app.navi.core.ui.setting

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the tyre sensor scan screen: tirePosition 0 is the front tyre, any other value the
 * rear one.
 */
data class TpmsScanFragmentArgs(
    val tirePosition: Int = 0
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("tirePosition", tirePosition) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TpmsScanFragmentArgs {
            bundle.classLoader = TpmsScanFragmentArgs::class.java.classLoader
            return TpmsScanFragmentArgs(
                if (bundle.containsKey("tirePosition")) bundle.getInt("tirePosition") else 0
            )
        }
    }
}
