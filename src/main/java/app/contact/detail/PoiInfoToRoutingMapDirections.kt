/*
 * Navigation action from the POI info screen to the routing map, carrying one Poi.
 */
package app.contact.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.engine.model.Poi
import com.dalratix.tngr.R
import java.io.Serializable

data class PoiInfoToRoutingMapDirections(
        val poi: Poi
) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a Poi implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
            result.putParcelable("poi", this.poi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
            result.putSerializable("poi", this.poi as Serializable)
        } else {
            throw UnsupportedOperationException(Poi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Generated resource id that the NavController resolves to the destination.
     */
    override val actionId: Int get() = R.id.action_uiPoiInfoActivity_to_uiRoutingMapActivity

    // Described by its navigation action rather than by the class name
    override fun toString(): String = "ActionUiPoiInfoActivityToUiRoutingMapActivity(poi=$poi)"
}
