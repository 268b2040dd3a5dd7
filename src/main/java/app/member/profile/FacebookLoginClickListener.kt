package app.member.profile

import android.view.View
import com.tortafen.yamaha.emnu.LoginTypeEnum
import com.tortafen.yamaha.ui.member.MemberFragment

class FacebookLoginClickListener(private val fragment: MemberFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.run {
            // Binding starts only when checkNetworkAvailable returns true. Otherwise the click does
            // nothing here.
            if(this.checkNetworkAvailable()) {
                fragment.toggleBinding(LoginTypeEnum.FB)
            }
        }
    }

}
