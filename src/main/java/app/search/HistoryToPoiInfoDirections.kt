/*
 * Navigation action from the history list to POI info; it puts its single Poi under "data", and
 * equals and hashCode use that Poi alone.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.engine.model.Poi
import com.dalratix.tngr.R
import java.io.Serializable

class HistoryToPoiInfoDirections(val data: Poi) : NavDirections {

    override val actionId get() = R.id.action_historyListFragment_to_uiPoiInfoFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable wins over Serializable when Poi implements both; if it implements neither,
        // the exception surfaces at the first read of arguments.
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
        // The javaClass comparison also rejects null and any other NavDirections type.
        if (javaClass != other?.javaClass) return false

        other as HistoryToPoiInfoDirections

        if (data != other.data) return false

        return true
    }
    override fun hashCode(): Int {
        // Consistent with equals because both look only at data.
        return data.hashCode()
    }
    override fun toString(): String {
        return "ActionHistoryListFragmentToUiPoiInfoFragment(data=$data)"
    }
}
