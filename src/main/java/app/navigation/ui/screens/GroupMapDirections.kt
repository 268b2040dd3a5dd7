/*
 * A navigation action to the group map that carries one string argument. Equality, hash and text
 * all depend on that token alone, so two actions with the same token are equal.
 */
package app.navigation.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

public class GroupMapDirections(public val memberToken: String) : NavDirections {
  override public val actionId: Int = R.id.action_nav_navigation_to_groupMapFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The token is stored under the key memberToken, and the receiving screen has to read that
      // same key.
      result.putString("memberToken", this.memberToken)
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GroupMapDirections) return false
    if (this.memberToken != other.memberToken) return false
    return true
  }

  override public fun hashCode(): Int {
    val result = memberToken.hashCode()
    return result
  }

  override public fun toString(): String = "ActionNavNavigationToGroupMapFragment(memberToken=${memberToken})"
}
