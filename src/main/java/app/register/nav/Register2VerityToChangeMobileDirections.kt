/*
 * Describes navigation from the verify screen to the change mobile screen. It passes tempToken in
 * the arguments Bundle under the key tempToken, and equality and hash use that token only.
 */
package app.register.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

class Register2VerityToChangeMobileDirections(
  val tempToken: String = ""
) : NavDirections {
  override val actionId: Int get() = R.id.uiRegister2VerityFragment_to_changeMobileFragment

  /**
   * Builds a new Bundle on each read, so a caller can change it without affecting this object.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("tempToken", this.tempToken)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Register2VerityToChangeMobileDirections) return false
    if (tempToken != other.tempToken) return false
    return true
  }

  override fun hashCode(): Int = tempToken.hashCode()

  override fun toString(): String = "UiRegister2VerityFragmentToChangeMobileFragment(tempToken=$tempToken)"
}
