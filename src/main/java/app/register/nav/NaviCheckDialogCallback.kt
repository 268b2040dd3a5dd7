/*
 * Handles the two choices of the car-selection dialog. Confirming logs in again with the values
 * held on Register1FillFragment, fetches the profile and reports each outcome through the
 * fragment's consumers. Switching navigates to the login selection screen. The Rx subscription
 * goes into the fragment's disposables, so it is released together with them.
 */
package app.register.nav

import androidx.navigation.fragment.findNavController
import app.dialog.dismiss.CarSelectionDialog
import app.location.sync.ProfileStore
import com.tortafen.yamaha.model.LoginRequest
import com.tortafen.yamaha.ui.register.Register1FillFragment
import com.tortafen.yamaha.ui.register.Register2VerityFragment
import com.dalratix.tngr.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NaviCheckDialogCallback(private val dialog: CarSelectionDialog, private val fragment: Register2VerityFragment) : CarSelectionDialog.CarSelectionListener {
    override fun onConfirmCarSelection() {
        val accessToken = ProfileStore.readAccessToken(dialog.requireContext())
        // Without a stored access token, confirming does nothing and no loading dialog appears.
        if (accessToken.isNullOrEmpty()) {
            return
        }

        val loginRequestBody = LoginRequest(Register1FillFragment.inputValue, Register1FillFragment.inputHint)

        // Login runs on an IO thread and flatMaps into the profile call. Success, error and
        // completion arrive on the main thread, and ShowLoadingConsumer runs at subscribe time,
        // before the request goes out.
        val disposable = fragment.apiService.loginByObservable(loginRequestBody)
                .subscribeOn(Schedulers.io())
                .flatMap(LoginToProfileFunction(fragment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ProfileSuccessConsumer(fragment),
                        ProfileErrorConsumer(fragment),
                        DismissLoadingAction(fragment),
                        ShowLoadingConsumer(fragment)
                )
        fragment.disposables.add(disposable)
    }

    override fun onSwitchToLogin() {
        dialog.findNavController().navigate(R.id.uiRegister2VerityFragment_to_to_loginSelectFragment)
    }
}
