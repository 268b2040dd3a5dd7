package app.login.session

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

/**
 * Navigation from login select to registration step 1 for a social account that has no member
 * yet; the keys are the ones Register1FillFragmentArgs reads.
 */
class SnsRegistrationArgs(
    val tempToken: String = "",
    val snsToken: String = "",
    val snsType: String = "",
    val phoneNumber: String = "",
    val userName: String = ""
) : NavDirections {
    override val actionId: Int = R.id.action_loginSelectFragment_to_uiRegister1FillFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("tempToken", tempToken)
            putString("snsToken", snsToken)
            putString("snsType", snsType)
            putString("phoneNumber", phoneNumber)
            putString("userName", userName)
        }
}
