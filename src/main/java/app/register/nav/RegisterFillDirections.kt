/*
 * Describes navigation from the first register screen to the verify screen with five string
 * arguments. The Bundle keys written here are the ones Register2VerityFragmentArgs.fromBundle
 * reads. Renaming a key on one side alone makes that field fall back to an empty string on
 * arrival.
 */
package app.register.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

class RegisterFillDirections(
  val tempToken: String = "",
  val snsToken: String = "",
  val snsType: String = "",
  val phoneNumber: String = "",
  val userName: String = ""
) : NavDirections {
  override val actionId: Int get() = R.id.action_uiRegister1FillFragment_to_uiRegister2VerityFragment

  /**
   * A fresh Bundle is built on every access. No null is ever stored, because all five fields are
   * non-null.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("tempToken", this.tempToken)
    result.putString("snsToken", this.snsToken)
    result.putString("snsType", this.snsType)
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("userName", this.userName)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterFillDirections) return false
    if (tempToken != other.tempToken) return false
    if (snsToken != other.snsToken) return false
    if (snsType != other.snsType) return false
    if (phoneNumber != other.phoneNumber) return false
    if (userName != other.userName) return false
    return true
  }

  /**
   * Combines the field hashes in order with multiplier 31, so objects with equal fields get equal
   * hashes.
   */
  override fun hashCode(): Int {
    var
        result = tempToken.hashCode()
    result = 31 * result + snsToken.hashCode()
    result = 31 * result + snsType.hashCode()
    result = 31 * result + phoneNumber.hashCode()
    result = 31 * result + userName.hashCode()
    return result
  }

  override fun toString(): String = "ActionUiRegister1FillFragmentToUiRegister2VerityFragment(tempToken=$tempToken, snsToken=$snsToken, snsType=$snsType, phoneNumber=$phoneNumber, userName=$userName)"
}
