package app.member.profile

import com.tortafen.yamaha.emnu.LoginTypeEnum
import com.tortafen.yamaha.model.OAuthBoundResponse
import com.tortafen.yamaha.ui.member.MemberFragment
import com.dalratix.tngr.R
import io.reactivex.functions.Consumer

/**
 * Sets each account row's label from the server's list of bound accounts (sns_type names):
 * Facebook's is titleText, Google's subtitleText, as the bind and unbind consumers set them.
 */
class BoundAccountsConsumer(private val fragment: MemberFragment) : Consumer<OAuthBoundResponse> {

    override fun accept(response: OAuthBoundResponse) {
        val bound = response.results.dataList ?: return
        fragment.binding.titleText.setText(if (LoginTypeEnum.FB.name in bound) R.string.bind else R.string.unbind)
        fragment.binding.subtitleText.setText(if (LoginTypeEnum.GOOGLE.name in bound) R.string.bind else R.string.unbind)
    }
}
