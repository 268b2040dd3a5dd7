/*
 * Builds the navigation action that opens the POI info screen from the kind POI list, packing the
 * chosen Poi into the argument Bundle under the key "data".
 */
package app.contact.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.engine.model.Poi
import com.dalratix.tngr.R
import java.io.Serializable

data class ActionKindPoiListFragmentToUiPoiInfoActivity(
  val `data`: Poi
) : NavDirections {
  override val actionId: Int = R.id.action_kindPoiListFragment_to_uiPoiInfoActivity

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a Poi implementing both is stored as
      // Parcelable; a Poi implementing neither throws when arguments are read.
      if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
        result.putParcelable("data", this.`data` as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
        result.putSerializable("data", this.`data` as Serializable)
      } else {
        throw UnsupportedOperationException(Poi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
