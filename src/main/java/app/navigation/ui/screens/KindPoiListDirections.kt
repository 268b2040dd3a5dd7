/*
 * A navigation action to the POI list for one KindEnum value. The argument bundle is built fresh
 * on every read of arguments. Equality, hash and text depend only on that value.
 */
package app.navigation.ui.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.yamaha.emnu.KindEnum
import com.dalratix.tngr.R
import java.io.Serializable

public class KindPoiListDirections(public val `data`: KindEnum) : NavDirections {
  override public val actionId: Int = R.id.action_nav_navigation_to_kindPoiListFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch is chosen by KindEnum's class, not by the value, and Parcelable is checked
      // first. A Kotlin enum is always Serializable through java.lang.Enum. So an enum takes the
      // second branch unless it also implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(KindEnum::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KindEnum::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        // This is reached only if KindEnum is neither type. The exception is raised when arguments
        // is read, which happens while navigating.
        throw UnsupportedOperationException(KindEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KindPoiListDirections) return false
    if (this.data != other.data) return false
    return true
  }

  override public fun hashCode(): Int {
    val result = data.hashCode()
    return result
  }

  override public fun toString(): String = "ActionNavNavigationToKindPoiListFragment(data=${data})"
}
