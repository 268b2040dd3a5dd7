/*
 * Carries the five string arguments of the register verify screen and rebuilds them from a
 * navigation Bundle. fromBundle falls back to an empty string for each absent key but throws for a
 * key that is present with a null value. equals, hashCode and toString cover all five fields, so
 * two args objects compare by value.
 */
package app.register.nav

import android.os.Bundle
import androidx.navigation.NavArgs

class Register2VerityFragmentArgs(
  val tempToken: String = "",
  val snsToken: String = "",
  val snsType: String = "",
  val phoneNumber: String = "",
  val userName: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): Register2VerityFragmentArgs {
      // Set the class loader before reading, so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(Register2VerityFragmentArgs::class.java.classLoader)
      val __tempToken : String
      if (bundle.containsKey("tempToken")) {
        // Example: a bundle mapping tempToken to null throws here, while a bundle without that key
        // yields an empty tempToken. The other four keys follow the same rule.
        __tempToken = bundle.getString("tempToken") ?: throw IllegalArgumentException("Argument \"tempToken\" is marked as non-null but was passed a null value.")
      } else {
        __tempToken = ""
      }
      val __snsToken : String
      if (bundle.containsKey("snsToken")) {
        __snsToken = bundle.getString("snsToken") ?: throw IllegalArgumentException("Argument \"snsToken\" is marked as non-null but was passed a null value.")
      } else {
        __snsToken = ""
      }
      val __snsType : String
      if (bundle.containsKey("snsType")) {
        __snsType = bundle.getString("snsType") ?: throw IllegalArgumentException("Argument \"snsType\" is marked as non-null but was passed a null value.")
      } else {
        __snsType = ""
      }
      val __phoneNumber : String
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
      } else {
        __phoneNumber = ""
      }
      val __userName : String
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName") ?: throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
      } else {
        __userName = ""
      }
      // The order must match the constructor parameters: tempToken, snsToken, snsType,
      // phoneNumber, userName. Swapping two locals would silently swap their values.
      return Register2VerityFragmentArgs(__tempToken, __snsToken, __snsType, __phoneNumber, __userName)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Register2VerityFragmentArgs) return false
    if (tempToken != other.tempToken) return false
    if (snsToken != other.snsToken) return false
    if (snsType != other.snsType) return false
    if (phoneNumber != other.phoneNumber) return false
    if (userName != other.userName) return false
    return true
  }

  override fun hashCode(): Int {
    var
        // Combines the field hashes in declaration order with multiplier 31, so args that are
        // equal under equals hash alike.
        result = tempToken.hashCode()
    result = 31 * result + snsToken.hashCode()
    result = 31 * result + snsType.hashCode()
    result = 31 * result + phoneNumber.hashCode()
    result = 31 * result + userName.hashCode()
    return result
  }

  override fun toString(): String = "Register2VerityFragmentArgs(tempToken=$tempToken, snsToken=$snsToken, snsType=$snsType, phoneNumber=$phoneNumber, userName=$userName)"
}
