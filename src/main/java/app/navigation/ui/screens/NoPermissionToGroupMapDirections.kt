/*
 * Navigation action to the group map that carries a single string argument, memberToken. Equality
 * and hashCode depend only on that token, so two actions with the same token compare equal.
 */
package app.navigation.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

class NoPermissionToGroupMapDirections(
  val memberToken: String
) : NavDirections {
  override val actionId: Int get() = R.id.action_noPermissionFragment_to_GroupMapFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // The destination reads the token back under this same key.
    result.putString("memberToken", this.memberToken)
    return result
  }

  override fun hashCode(): Int = memberToken.hashCode()

  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other == null || this::class != other::class) return false

    other as NoPermissionToGroupMapDirections

    if(memberToken != other.memberToken) return false

    return true
  }

  override fun toString(): String =
      "ActionNoPermissionFragmentToGroupMapFragment(memberToken=$memberToken)"
}
