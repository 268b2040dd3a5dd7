package app.register.nav

import android.view.View
import com.tortafen.yamaha.model.ResendVerifyCodeRequest
import com.tortafen.yamaha.ui.register.Register2VerityFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the server to send the SMS code again; its reply is shown as a toast.
 */
class Register2VerityResendListener(private val fragment: Register2VerityFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val disposable = fragment.apiService.resendVerifyCodeRequest(ResendVerifyCodeRequest(fragment.navArgs.tempToken))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileToastConsumer(fragment), ProfileErrorConsumer(fragment))
        fragment.disposables.add(disposable)
    }
}
