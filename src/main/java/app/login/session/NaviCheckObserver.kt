/*
 * On each navi-check response it builds a CarSelectionDialog from the response, attaches a
 * CarSelectionCallback bound to that dialog and the login fragment, and shows it.
 */
package app.login.session

import androidx.lifecycle.Observer
import app.dialog.dismiss.CarSelectionDialog
import com.tortafen.yamaha.model.NaviCheckResponse
import com.tortafen.yamaha.ui.login.LogInFragment

class NaviCheckObserver(
    private val loginFragment: LogInFragment,
) : Observer<NaviCheckResponse> {
    override fun onChanged(response: NaviCheckResponse) {
        CarSelectionDialog(response).apply {
            // Set inside apply so the callback receives the dialog instance it will dismiss.
            listener = CarSelectionCallback(this, loginFragment)
        }.show(
            loginFragment.requireActivity().supportFragmentManager,
            ""
        )
    }
}
