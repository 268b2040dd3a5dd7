/*
 * Builds the navigation action from the change mobile screen back to the SMS verify screen. The
 * companion's factory wraps the five strings in a private NavDirections, and each read of its
 * arguments getter copies them into a new Bundle under keys of the same names.
 */
package app.register.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

/**
 * Directions from the change mobile screen back to the SMS verify step, with the registration's
 * arguments.
 */
class ChangeMobileFragmentDirections private constructor() {

    private data class ToVerifyMobileNumberFragment(
        val tempToken: String = "",
        val snsToken: String = "",
        val snsType: String = "",
        val phoneNumber: String = "",
        val userName: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_changeMobileFragment_to_uiRegister2VerityFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Every value is put, even when left at its default empty string, so all five keys
                // are always present in the Bundle.
                putString("tempToken", tempToken)
                putString("snsToken", snsToken)
                putString("snsType", snsType)
                putString("phoneNumber", phoneNumber)
                putString("userName", userName)
            }
    }

    companion object {
        fun toVerifyMobileNumberFragment(
            tempToken: String = "",
            snsToken: String = "",
            snsType: String = "",
            phoneNumber: String = "",
            userName: String = ""
        ): NavDirections = ToVerifyMobileNumberFragment(tempToken, snsToken, snsType, phoneNumber, userName)
    }
}
