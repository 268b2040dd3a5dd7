/*
 * Handles the result of an account-binding request for a MemberFragment. When the response code is
 * 1, it relabels one text view with the bind string and shows a success dialog that names the
 * login type. A toast with the server's reply message follows in every case.
 */
package app.member.profile

import android.widget.Toast
import app.dialog.dismiss.MessageDialog
import com.tortafen.yamaha.emnu.LoginTypeEnum
import com.tortafen.yamaha.model.RegisterResponse
import com.tortafen.yamaha.ui.member.MemberFragment
import com.dalratix.tngr.R
import io.reactivex.functions.Consumer

class BindAccountConsumer(
    private val fragment: MemberFragment,
    private val loginType: LoginTypeEnum
) : Consumer<RegisterResponse> {

    override fun accept(response: RegisterResponse) {
        fragment.viewModel

        if (response.rcrm?.rc == 1) {
            // FB updates titleText, and every other login type updates subtitleText.
            if (loginType == LoginTypeEnum.FB) {
                fragment.binding.titleText
            } else {
                fragment.binding.subtitleText
            }.text = fragment.getString(R.string.bind)
            MessageDialog(
                fragment.getString(
                    R.string.account_binding_successful,
                    loginType.name
                )
            ).show(fragment.requireActivity().supportFragmentManager, "")
        }
        Toast.makeText(fragment.activity, response.rcrm?.replayMessage, Toast.LENGTH_LONG).show()
    }

}
