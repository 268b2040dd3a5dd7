/*
 * Navigation action that carries one Poi from the group list screen to the info screen. The
 * navigation controller takes the route from actionId and the destination's Bundle from arguments,
 * which is rebuilt on every read.
 */
package app.contact.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.engine.model.Poi
import com.dalratix.tngr.R
import java.io.Serializable

data class ActionUIPoiListByGroupActivityToUiPoiInfoActivity(
  val data: Poi
) : NavDirections {
  override val actionId: Int get() = R.id.action_UIPoiListByGroupActivity_to_uiPoiInfoActivity

  override val arguments: Bundle get() {
    val result = Bundle()
    // The Parcelable check runs first, so a Poi that is both Parcelable and Serializable is stored
    // as Parcelable under the "data" key.
    if (Parcelable::class.java.isAssignableFrom(Poi::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Poi::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(Poi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
