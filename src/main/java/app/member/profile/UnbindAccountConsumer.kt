/*
 * Handles an unbind response by relabeling one text view with the unbind string and toasting the
 * server's reply message. Unlike binding, the label changes whatever the response code is.
 */
package app.member.profile

import android.widget.Toast
import com.tortafen.yamaha.emnu.LoginTypeEnum
import com.tortafen.yamaha.model.RegisterResponse
import com.tortafen.yamaha.ui.member.MemberFragment
import com.dalratix.tngr.R
import io.reactivex.functions.Consumer

class UnbindAccountConsumer(
    private val loginType: LoginTypeEnum,
    private val fragment: MemberFragment
) : Consumer<RegisterResponse> {

    override fun accept(response: RegisterResponse) {
        // The login types are compared by name: FB picks titleText, and all others pick
        // subtitleText.
        if (loginType.name == LoginTypeEnum.FB.name) {
            fragment.binding.titleText
        } else {
            fragment.binding.subtitleText
        }.text = fragment.getString(R.string.unbind)
        Toast.makeText(fragment.activity, response.rcrm?.replayMessage, Toast.LENGTH_LONG)
            .show()
    }

}
