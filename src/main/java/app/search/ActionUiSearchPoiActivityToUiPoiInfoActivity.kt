/*
 * Describes the navigation from the search screen to the POI info screen, carrying one Poi under
 * the key "data". Each read of arguments builds a new Bundle. Equality and hashing use only the
 * Poi.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.engine.model.Poi
import com.dalratix.tngr.R
import java.io.Serializable

class ActionUiSearchPoiActivityToUiPoiInfoActivity(val data: Poi) : NavDirections {
    override val actionId: Int = R.id.action_uiSearchPoiActivity_to_uiPoiInfoActivity

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The test is made on the Poi class, not the value, and Parcelable wins when both
            // interfaces apply. If neither applies, UnsupportedOperationException is raised on
            // every arguments read, so navigate() with this direction would fail at that point.
            if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
                bundle.putParcelable("data", this.data as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Poi::class.java)) {
                    throw UnsupportedOperationException("${Poi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("data", this.data as Serializable)
            }
            return bundle
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionUiSearchPoiActivityToUiPoiInfoActivity) {
            return false
        } else {
            val action = other
            return if (this.data != action.data) false else true
        }
    }

    override fun hashCode(): Int {
        return this.data.hashCode()
    }

    override fun toString(): String {
        return "ActionUiSearchPoiActivityToUiPoiInfoActivity(data=${this.data})"
    }
}
