/*
 * Navigation action from the routing map to the map fragment, passing an optional member token.
 */
package app.route.map

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

data class RoutingMapToMapDirections(
    val memberToken: String? = null
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_uiRoutingMapActivity_to_mapFragment

    override val arguments: Bundle
        get() {
            // Each read builds a fresh Bundle, and a null token is stored as a null string.
            val result = Bundle()
            result.putString("memberToken", this.memberToken)
            return result
        }

    override fun toString(): String = "ActionUiRoutingMapActivityToMapFragment(memberToken=$memberToken)"
}
