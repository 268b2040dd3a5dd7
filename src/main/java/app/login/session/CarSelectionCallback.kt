/*
 * Handles the two buttons of the car-selection dialog. On confirm it reads the stored selected car
 * name from ProfileStore. Only when that name is non-null and non-empty does it dismiss the dialog
 * and send a login request built from the login fragment's two text fields, chaining a profile
 * request through LoginToProfileFunction. The resulting subscription joins the fragment's
 * disposables. On switch it navigates to the login selection screen.
 */
package app.login.session

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.dialog.dismiss.CarSelectionDialog
import app.location.sync.ProfileStore
import app.util.dismissProxy
import com.tortafen.yamaha.model.LoginRequest
import com.tortafen.yamaha.ui.login.LogInFragment
import com.dalratix.tngr.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CarSelectionCallback(
    private val carDialog: CarSelectionDialog,
    private val loginFragment: LogInFragment,
) : CarSelectionDialog.CarSelectionListener {
    override fun onConfirmCarSelection() {
        val carName = carDialog.requireContext().run {
            ProfileStore.selectedCarName(this)
        }
        // A car has to be chosen before logging in again
        if (carName?.isEmpty() != false) {
            // Reached for a null name (null != false is true) as well as an empty one, and the
            // dialog stays open.
            Toast.makeText(carDialog.requireContext(), "請選擇一台車", Toast.LENGTH_LONG).show()
        } else {
            carDialog.dismissProxy().dismiss()

            val loginRequest = LoginRequest(
                loginFragment .binding
                    .firstField
                    .getEditTextString(),
                loginFragment
                    .binding
                    .secondField
                    .getEditTextString()
            )
            // Login runs on the io scheduler, LoginToProfileFunction turns the response into a
            // profile request, and results arrive on the main thread. The subscribe arguments are,
            // in order, onNext, onError, onComplete and onSubscribe.
            val disposable = loginFragment.apiService.loginByObservable(loginRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(LoginToProfileFunction(loginFragment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProfileSuccessConsumer(loginFragment),
                    LoginErrorHandler(loginFragment),
                    DismissProgressAction(loginFragment),
                    ShowProgressConsumer(loginFragment)
                )
            // Clearing the fragment's disposables disposes this chain as well.
            loginFragment.disposables.add(disposable)
        }
    }

    override fun onSwitchToLogin() {
        carDialog.findNavController().navigate(R.id.action_logInFragment_to_loginSelectFragment)
    }
}
