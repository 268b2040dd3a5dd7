/*
 * Navigation action from the city selector to the map; each read of arguments builds a new Bundle
 * carrying memberToken, which may be null.
 */
package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

data class CitySelectorToMapDirections(
    val memberToken: String? = null
) : NavDirections {

    override val actionId get() = R.id.action_citySelectorFragment_to_mapFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("memberToken", this.memberToken)
        return result
    }

    override fun toString(): String {
        return "ActionCitySelectorFragmentToMapFragment(memberToken=$memberToken)"
    }
}
