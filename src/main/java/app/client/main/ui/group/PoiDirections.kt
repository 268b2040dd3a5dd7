/*
 * Navigation action from the group main screen to the routing map, packing the Poi into the
 * arguments bundle under "poi".
 */
package app.client.main.ui.group

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalratix.tngr.R
import com.tortafen.engine.model.Poi
import java.io.Serializable

/**
 * From the group main screen to the routing map, with the place to route to (key "poi").
 */
data class PoiDirections(
    val poi: Poi
) : NavDirections {

    override val actionId: Int get() = R.id.action_groupMainFragment_to_uiRoutingMapActivity

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a Poi that is both Parcelable and Serializable is
            // stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
                result.putParcelable("poi", this.poi as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
                result.putSerializable("poi", this.poi as Serializable)
            } else {
                // Thrown when arguments is read, not when the directions are created.
                throw UnsupportedOperationException(Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
