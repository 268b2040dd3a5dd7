/*
 * Describes the navigation from the search screen to a grouped POI list, carrying one Poi. Each
 * read of arguments builds a new Bundle holding the Poi under "poi". Equality and hashing use only
 * the Poi's own equals and hashCode.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.engine.model.Poi
import com.dalratix.tngr.R
import java.io.Serializable

class ActionUiSearchPoiActivityToUIPoiListByGroupActivity(val poi: Poi) : NavDirections {
    override val actionId: Int = R.id.action_uiSearchPoiActivity_to_UIPoiListByGroupActivity

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check looks at the Poi class, not at this instance, so it gives the same result
            // for every direction. Parcelable is tried before Serializable. If Poi implements
            // neither, every read of arguments throws instead of returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
                bundle.putParcelable("poi", this.poi as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Poi::class.java)) {
                    throw UnsupportedOperationException("${Poi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("poi", this.poi as Serializable)
            }
            return bundle
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionUiSearchPoiActivityToUIPoiListByGroupActivity) {
            return false
        } else {
            val action = other
            return if (this.poi != action.poi) false else true
        }
    }

    override fun hashCode(): Int {
        return this.poi.hashCode()
    }

    override fun toString(): String {
        return "ActionUiSearchPoiActivityToUIPoiListByGroupActivity(poi=${this.poi})"
    }
}
