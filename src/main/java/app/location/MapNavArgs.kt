package app.location

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of mapFragment. memberToken is optional (default null); the producers put either a
 * profile token or the simple name of the screen they come from into it.
 */
data class MapNavArgs(
    val memberToken: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("memberToken", this.memberToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapNavArgs {
            bundle.classLoader = MapNavArgs::class.java.classLoader
            // A missing key gives the default null.
            val __memberToken: String? =
                if (bundle.containsKey("memberToken")) bundle.getString("memberToken") else null
            return MapNavArgs(__memberToken)
        }
    }
}
