/*
 * Navigation action from favorites to POI info that carries one Poi under the key "data"; equality
 * and hash depend only on that Poi.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.engine.model.Poi
import com.dalratix.tngr.R
import java.io.Serializable

class FavoriteToPoiInfoDirections(val data: Poi) : NavDirections {

    override val actionId get() = R.id.action_uiFavoriteActivity_to_uiPoiInfoFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared Poi class, not the runtime object, and an unsupported type
        // throws only when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(Poi::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
        }
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false

        other as FavoriteToPoiInfoDirections

        if (data != other.data) return false

        return true
    }
    override fun hashCode(): Int {
        return data.hashCode()
    }
    override fun toString(): String {
        return "ActionUiFavoriteActivityToUiPoiInfoFragment(data=$data)"
    }
}
