/*
 * Navigation directions for the action from the no-permission screen to the group main screen,
 * carrying one MemberTypeEnum argument under the key "type". Equality and hash depend only on that
 * type, so two instances with the same type compare equal.
 */
package app.navigation.ui.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.dalratix.tngr.R
import java.io.Serializable

public class NoPermissionToGroupMainDirections(
  public val type: MemberTypeEnum,
) : NavDirections {
  public override val actionId: Int = R.id.action_noPermissionFragment_to_groupMainFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces goes through
      // putParcelable. Kotlin enum classes are Serializable, so an enum type lands in the second
      // branch.
      if (Parcelable::class.java.isAssignableFrom(MemberTypeEnum::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MemberTypeEnum::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(MemberTypeEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NoPermissionToGroupMainDirections) return false
    if (this.type != other.type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = type.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNoPermissionFragmentToGroupMainFragment(type=$type)"
  }
}
