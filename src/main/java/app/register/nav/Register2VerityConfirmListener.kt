/*
 * Handles the confirm tap of the SMS step. It sends the registration's temp token and the typed
 * code on the IO scheduler and handles the reply on the main thread. A reply with rc 1 and an
 * access token stores the token and starts the view model's navi check. Any other reply toasts the
 * server message, and a failed call goes to ProfileErrorConsumer.
 */
package app.register.nav

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.MobileVerifyRequest
import com.tortafen.yamaha.model.VerifyResponse
import com.tortafen.yamaha.ui.register.Register2VerityFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Sends the SMS code: a verified registration stores its access token and goes on to the navi
 * check (car selection); otherwise the server's message is shown.
 */
class Register2VerityConfirmListener(private val fragment: Register2VerityFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val request = MobileVerifyRequest(
            fragment.navArgs.tempToken,
            fragment.binding.verifyCodeEdit.text.toString()
        )
        val disposable = fragment.apiService.mobileVerifyRequest(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<VerifyResponse> { response ->
                val accessToken = response.results?.accessToken
                // Both conditions must hold; rc 1 without a token falls to the toast, and so does
                // a missing rcrm.
                if (response.rcrm?.rc == 1 && accessToken != null) {
                    ProfileStore.saveAccessToken(fragment.requireContext(), accessToken)
                    fragment.viewModel.run { viewModelScope.launch { naviCheckCoroutine(accessToken) } }
                } else {
                    Toast.makeText(fragment.activity, response.rcrm?.replayMessage, Toast.LENGTH_LONG).show()
                }
            }, ProfileErrorConsumer(fragment))
        // The subscription is added to the fragment's disposables so it can be disposed with the
        // fragment's others.
        fragment.disposables.add(disposable)
    }
}
